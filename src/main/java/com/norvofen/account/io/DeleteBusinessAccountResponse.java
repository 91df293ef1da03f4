/*
 * Protobuf-lite message with no fields: writeTo emits nothing, the computed size is zero, and
 * stream parsing skips each field it meets until the input ends. The frozen defaultInstance is the
 * prototype for builders and for the parser that GET_PARSER creates once under a class lock.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteBusinessAccountResponse extends GeneratedMessageLite<DeleteBusinessAccountResponse, DeleteBusinessAccountResponse.Builder>
        implements DeleteBusinessAccountResponseOrBuilder {
    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<DeleteBusinessAccountResponse> parser = null;
    /**
     * Shared starting point for every builder and parse; it is frozen by the static block and must
     * not be modified afterwards.
     */
    public static final DeleteBusinessAccountResponse defaultInstance = new DeleteBusinessAccountResponse();

    /**
     * Writes no bytes, so the encoded form of any instance is empty.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; after the first call the cached zero is
        // returned.
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            // With no fields there is nothing to add, so zero is cached directly.
            this.memoizedSerializedSize = 0;
            return 0;
        }
    }

    public static Builder newBuilder() {
        // The builder is seeded from the default instance, and with no fields there is nothing to
        // set on it.
        return defaultInstance.toBuilder();
    }

    public static DeleteBusinessAccountResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteBusinessAccountResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static DeleteBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Well-formed input of any content yields an empty message, since every field is skipped;
        // malformed bytes raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteBusinessAccountResponse, Builder>
            implements DeleteBusinessAccountResponseOrBuilder {
        public Builder() {
            super(defaultInstance);
        }


    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteBusinessAccountResponse();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // There are no fields to combine, so merging returns this message unchanged.
                Visitor visitor = (Visitor) arg0;
                DeleteBusinessAccountResponse other = (DeleteBusinessAccountResponse) arg1;
                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // A tag of 0 marks the end of the input.
                                done = true;
                                break;
                            default:
                                // Each field is discarded; skipField returns false on an end-group
                                // tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly parsed message attached for the
                        // caller to inspect.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures are wrapped in the protobuf exception type first, so
                        // callers see a single failure kind.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }


            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (DeleteBusinessAccountResponse.class) {
                        if (parser == null) {
                            // Created at most once; the second null check inside the lock stops
                            // two threads from each building one.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }

                return parser;
            default:
                // Method kinds not handled above are rejected.
                throw new UnsupportedOperationException();
        }
    }


    static {
        // Field initializers run before this block, so defaultInstance is already built when it is
        // frozen.
        defaultInstance.makeImmutable();
    }
}
