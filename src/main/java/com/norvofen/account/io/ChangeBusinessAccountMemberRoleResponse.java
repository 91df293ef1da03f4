/*
 * Represents a reply that carries no fields and connects it to the GeneratedMessageLite runtime,
 * which drives it through dynamicMethod. Its serialized form is always empty, and parsing reads
 * past and discards whatever fields the input holds, so any well-formed input yields a message
 * with nothing in it. A single immutable DEFAULT_INSTANCE, created in the static block, is what
 * newBuilder, parser and parseFrom all start from.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ChangeBusinessAccountMemberRoleResponse extends GeneratedMessageLite<ChangeBusinessAccountMemberRoleResponse, ChangeBusinessAccountMemberRoleResponse.Builder> implements ChangeBusinessAccountMemberRoleResponseOrBuilder {
    /**
     * Shared empty message that builders and the parser start from; apart from PARSER it is the
     * only state the class keeps.
     */
    public static final ChangeBusinessAccountMemberRoleResponse DEFAULT_INSTANCE;
    /**
     * Set once, lazily, in GET_PARSER; volatile so the double-checked lock there publishes a
     * finished parser.
     */
    public static volatile Parser<ChangeBusinessAccountMemberRoleResponse> PARSER;

    static {
        ChangeBusinessAccountMemberRoleResponse defaultInstance = new ChangeBusinessAccountMemberRoleResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override 
    public int getSerializedSize() {
        int i2 = this.memoizedSerializedSize;
        // -1 is the runtime's not-yet-computed marker; after the first call the cached 0 is
        // returned.
        if (i2 != -1) {
            return i2;
        }
        // With no fields the size is always 0, matching writeTo.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    /**
     * Writes no bytes, so a serialized response has zero length.
     */
    @Override 
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    }

    public static Builder newBuilder() {
        // Builders start from the empty default, and with no fields they can only build an empty
        // message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ChangeBusinessAccountMemberRoleResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ChangeBusinessAccountMemberRoleResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ChangeBusinessAccountMemberRoleResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // The runtime parses through the MERGE_FROM_STREAM case below, and an empty array is a
        // valid encoding of this message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<ChangeBusinessAccountMemberRoleResponse, Builder> implements ChangeBusinessAccountMemberRoleResponseOrBuilder {
        public Builder() {
            super(ChangeBusinessAccountMemberRoleResponse.DEFAULT_INSTANCE);
        }
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ChangeBusinessAccountMemberRoleResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                ChangeBusinessAccountMemberRoleResponse changeBusinessAccountMemberRoleResponse = (ChangeBusinessAccountMemberRoleResponse) obj2;
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // With no fields there is nothing to combine, so the visit returns this message
                // unchanged.
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                // Runs until tag 0 at the end of input, or until skipField returns false for an
                // end-group tag.
                while (!z) {
                    try {
                        try {
                            // No known fields: every tag is skipped until the end of input (tag 0)
                            int j2 = codedInputStream.readTag();
                            if (j2 != 0) {
                                if (!codedInputStream.skipField(j2)) {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse errors leave as a RuntimeException, with the partly read
                            // message attached to the cause.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e3) {
                            // I/O failures become InvalidProtocolBufferException first, so the
                            // cause has the same type as a parse error.
                            throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the class object, so concurrent first calls still
                // create at most one parser.
                if (PARSER == null) {
                    synchronized (ChangeBusinessAccountMemberRoleResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
