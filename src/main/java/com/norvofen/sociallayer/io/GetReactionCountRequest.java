/*
 * Encodes and decodes a post-identifying request as a protobuf-lite message with one string field.
 * writeTo and getSerializedSize agree on skipping an empty postId, and dynamicMethod serves the
 * protobuf runtime for parsing, merging, freezing, instance and builder creation and lazy parser
 * creation. The frozen default instance seeds builders, parseFrom and the parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Request carrying only postId as field 1. An empty postId is not written, so a default request
 * encodes to zero bytes and getSerializedSize() returns 0.
 */
public final class GetReactionCountRequest extends GeneratedMessageLite<GetReactionCountRequest, GetReactionCountRequest.Builder> implements GetReactionCountRequestOrBuilder {
    /**
     * Frozen in the static block before any other code can reach it.
     */
    public static final GetReactionCountRequest defaultInstance;
    /**
     * Built lazily under a class lock in dynamicMethod; volatile so the published parser is seen
     * fully built.
     */
    public static volatile Parser<GetReactionCountRequest> parser;
    public String postId = "";

    static {
        GetReactionCountRequest defaultInteance = new GetReactionCountRequest();
        defaultInstance = defaultInteance;
        defaultInteance.makeImmutable();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!postId.isEmpty()) {
            output.writeString(1, postId);
        }
    }

    /**
     * Worked example: postId "p1" costs one tag byte (10), one length byte (2) and two data bytes,
     * so 4; the result is cached in memoizedSerializedSize and returned unchanged on later calls.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!postId.isEmpty()) {
            size2 = 0 + CodedOutputStream.computeStringSize(1, postId);
        }
        memoizedSerializedSize = size2;
        return size2;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                Visitor visitor = (Visitor) arg1;
                GetReactionCountRequest other = (GetReactionCountRequest) arg2;
                // Under a merge an empty postId in other counts as absent and leaves this one in
                // place; a non-empty one replaces it.
                postId = visitor.visitString(!postId.isEmpty(), postId, true ^ other.postId.isEmpty(), other.postId);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 (1 << 3) with length-delimited wire type 2. Tag 0
                            // ends the input. Any other tag goes to input.skipField, and parsing stops
                            // when that call returns false.
                            if (tag == 10) {
                                // A later field-1 entry overwrites an earlier one, and invalid
                                // UTF-8 makes the read throw.
                                postId = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds are rethrown unchecked, carrying this partly filled
                        // message as the unfinished result.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                // Nothing to freeze, since the only field is a string.
                return null;
            case 4:
                return new GetReactionCountRequest();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The unlocked read skips the lock once the parser exists, and the second read
                // inside the lock stops two threads from each building one.
                Parser<GetReactionCountRequest> ref = parser;
                if (ref == null) {
                    synchronized (GetReactionCountRequest.class) {
                        ref = parser;
                        if (ref == null) {
                            Parser<GetReactionCountRequest> ref2 = new DefaultInstanceBasedParser<>(defaultInstance);
                            ref = ref2;
                            parser = ref2;
                        }
                    }
                }
                return ref;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static Builder newBuilder() {
        // Starts a builder from the frozen default instance.
        return defaultInstance.toBuilder();
    }

    public static GetReactionCountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetReactionCountRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetReactionCountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses a complete byte array; malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Constructed over the default instance and declares no setters of its own.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetReactionCountRequest, Builder> implements GetReactionCountRequestOrBuilder {
        public Builder() {
            super(GetReactionCountRequest.defaultInstance);
        }
    }
}
