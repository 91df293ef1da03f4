/*
 * Defines a protobuf-lite message with no fields, used as an empty request: it serializes to zero
 * bytes, and parsing reads and discards every field until the input ends. Static helpers hand out
 * the frozen defaultInstance, builders seeded from it and a lazily created shared parser, all
 * produced through dynamicMethod.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetCurrentUserProfileRequest extends GeneratedMessageLite<GetCurrentUserProfileRequest, GetCurrentUserProfileRequest.Builder> implements GetCurrentUserProfileRequestOrBuilder {
    public static final GetCurrentUserProfileRequest defaultInstance = new GetCurrentUserProfileRequest();
    /**
     * Created on the first GET_PARSER call and then reused; volatile pairs with the synchronized
     * block so other threads see the finished parser.
     */
    public static volatile Parser<GetCurrentUserProfileRequest> parser;
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetCurrentUserProfileRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetCurrentUserProfileRequest> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Since every field is skipped, any well-formed input, including an empty array, yields a
     * message equal to the default.
     */
    public static GetCurrentUserProfileRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    
    public static final class Builder extends GeneratedMessageLite.Builder<GetCurrentUserProfileRequest, Builder> implements GetCurrentUserProfileRequestOrBuilder {
        public Builder() {
            super(GetCurrentUserProfileRequest.defaultInstance);
        }
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case IS_INITIALIZED:
                // Non-null means initialized; with no fields there is nothing to validate.
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                GetCurrentUserProfileRequest other = (GetCurrentUserProfileRequest) arg2;
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                // With no fields the visitor has nothing to combine, so merges and comparisons
                // leave this unchanged.
                return this;
            case MAKE_IMMUTABLE:
                // There is no mutable state to freeze.
                return null;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Every tag is unknown to this message, so each field is skipped;
                            // skipField returns false on an end-group tag, which ends this
                            // message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures carry this partly read message so the runtime can unwrap
                        // and report them.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            // The stream case falls through to here after its loop and returns defaultInstance by
            // way of the break.
            case GET_DEFAULT_INSTANCE:
                break;
            case NEW_MUTABLE_INSTANCE:
                return new GetCurrentUserProfileRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                if (parser == null) {
                    synchronized (GetCurrentUserProfileRequest.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
    
    
    
    
    /**
     * No fields, so nothing is written and the encoded form is zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }
    
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value of -1 means not yet computed; the computed size is 0 and is cached after the
        // first call.
        if (size != -1) {
            return size;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }
    
    static {
        // Marks the shared default immutable when the class loads, before any builder copies from
        // it.
        defaultInstance.makeImmutable();
    }
}
