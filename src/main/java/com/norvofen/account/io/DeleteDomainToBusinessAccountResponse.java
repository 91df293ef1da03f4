/*
 * Protobuf-lite message with no fields: writeTo emits nothing, the computed size is zero, and
 * parsing discards each field until the input ends. The frozen defaultInstance serves as the
 * prototype for builders and for the parser that GET_PARSER builds once under a class lock.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteDomainToBusinessAccountResponse extends GeneratedMessageLite<DeleteDomainToBusinessAccountResponse, DeleteDomainToBusinessAccountResponse.Builder>
        implements DeleteDomainToBusinessAccountResponseOrBuilder {
    /**
     * Volatile so that the double-checked locking in GET_PARSER gives other threads a fully built
     * parser.
     */
    public static volatile Parser<DeleteDomainToBusinessAccountResponse> parser = null;
    /**
     * Shared starting point for builders and parses; frozen in the static block and not to be
     * modified afterwards.
     */
    public static final DeleteDomainToBusinessAccountResponse defaultInstance = new DeleteDomainToBusinessAccountResponse();

    /**
     * Nothing is written, so every instance encodes to an empty byte sequence.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached zero.
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            // No fields contribute, so zero is stored straight away.
            this.memoizedSerializedSize = 0;
            return 0;
        }
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance and has no fields to set.
        return defaultInstance.toBuilder();
    }

    public static DeleteDomainToBusinessAccountResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteDomainToBusinessAccountResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static DeleteDomainToBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Any well-formed input parses to an empty message because every field is skipped;
        // malformed bytes raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteDomainToBusinessAccountResponse, Builder>
            implements DeleteDomainToBusinessAccountResponseOrBuilder {
        public Builder() {
            super(defaultInstance);
        }


    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteDomainToBusinessAccountResponse();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // With no fields to combine, merging hands back this message as it is.
                Visitor visitor = (Visitor) arg0;
                DeleteDomainToBusinessAccountResponse other = (DeleteDomainToBusinessAccountResponse) arg1;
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
                                // A tag of 0 means the input is exhausted.
                                done = true;
                                break;
                            default:
                                // Each field is thrown away; skipField returns false on an
                                // end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly parsed message attached so the caller
                        // can inspect it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O failures become the protobuf exception type before wrapping, so
                        // callers see one failure kind.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }


            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (DeleteDomainToBusinessAccountResponse.class) {
                        if (parser == null) {
                            // The inner null check stops two threads that passed the outer check
                            // from each creating a parser.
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
        // Runs after the field initializers, so defaultInstance is already constructed when
        // frozen.
        defaultInstance.makeImmutable();
    }
}
