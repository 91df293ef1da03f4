/*
 * Represents a response message with no fields, whose encoded form is empty. dynamicMethod serves
 * the library's requests for instances, builders and the shared parser. VISIT has nothing to
 * merge, and MERGE_FROM_STREAM reads and discards every field until the input ends. writeTo writes
 * no bytes and getSerializedSize reports 0, and the two must stay in agreement if a field is ever
 * added.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SuspendUserProfileResponse extends GeneratedMessageLite<SuspendUserProfileResponse, SuspendUserProfileResponse.Builder> implements SuspendUserProfileResponseOrBuilder {
    /**
     * Empty instance used by newBuilder, parser and parseFrom; being declared above the static
     * block, it exists before that block freezes it.
     */
    public static final SuspendUserProfileResponse DEFAULT_INSTANCE = new SuspendUserProfileResponse();
    /**
     * Built on first use in GET_PARSER; volatile so the unlocked first check sees a fully
     * constructed parser.
     */
    public static volatile Parser<SuspendUserProfileResponse> PARSER = null;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SuspendUserProfileResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                SuspendUserProfileResponse suspendUserProfileResponse = (SuspendUserProfileResponse) secondArg;
                // With no fields, merging another response leaves this one unchanged.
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
                                // Every tag here belongs to a field this message does not know, so
                                // it is skipped and not kept; a false result from skipField, on an
                                // end-group tag, ends the loop just as tag 0 does.
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException ioe) {
                        // A plain I/O failure is turned into a protocol buffer error carrying the
                        // partial message, then wrapped, because dynamicMethod declares no checked
                        // exceptions.
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the repeated test inside the lock keeps two racing
                // threads from each creating a parser.
                if (null == PARSER) {
                    synchronized (SuspendUserProfileResponse.class) {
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
        // The zero is stored so that later calls take the early return above.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SuspendUserProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SuspendUserProfileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Input made only of well-formed fields yields an empty message; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static SuspendUserProfileResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SuspendUserProfileResponse, Builder> implements SuspendUserProfileResponseOrBuilder {
        public Builder() {
            super(SuspendUserProfileResponse.DEFAULT_INSTANCE);
        }
    }
}
