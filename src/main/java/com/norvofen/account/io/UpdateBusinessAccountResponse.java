/*
 * Represents a response message with no fields, so its encoded form is empty. Every library
 * operation reaches it through dynamicMethod: creating instances and builders, fetching the shared
 * parser, merging, and reading from a stream. Reading skips each field it meets until the input
 * ends. writeTo writes no bytes and getSerializedSize reports 0, and the two must be kept
 * consistent with each other.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateBusinessAccountResponse extends GeneratedMessageLite<UpdateBusinessAccountResponse, UpdateBusinessAccountResponse.Builder> implements UpdateBusinessAccountResponseOrBuilder {
    /**
     * Empty instance returned by getDefaultInstance and used as the base for newBuilder, parser
     * and parseFrom; it is frozen by the static block that follows its declaration.
     */
    public static final UpdateBusinessAccountResponse DEFAULT_INSTANCE = new UpdateBusinessAccountResponse();
    /**
     * Created on the first GET_PARSER request; volatile so the check made without the lock sees a
     * fully constructed parser.
     */
    public static volatile Parser<UpdateBusinessAccountResponse> PARSER = null;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateBusinessAccountResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                UpdateBusinessAccountResponse updateBusinessAccountResponse = (UpdateBusinessAccountResponse) secondArg;
                // No fields exist to combine, so merging leaves this response as it is.
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                // Each tag is for a field this message does not declare, so it is
                                // skipped and discarded; skipField returns false on an end-group
                                // tag, which stops the loop like tag 0 does.
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The error carries the partially read message and is wrapped because
                            // dynamicMethod declares no checked exceptions.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException ioe) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the inner test prevents a second parser when two threads
                // both find the field null.
                if (null == PARSER) {
                    synchronized (UpdateBusinessAccountResponse.class) {
                        if (null == PARSER) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // The zero is memoized, so later calls return at the early check.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpdateBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UpdateBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Bytes made only of well-formed fields parse to an empty response; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static UpdateBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UpdateBusinessAccountResponse, Builder> implements UpdateBusinessAccountResponseOrBuilder {
        public Builder() {
            super(UpdateBusinessAccountResponse.DEFAULT_INSTANCE);
        }
    }
}
