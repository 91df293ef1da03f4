/*
 * A protobuf-lite message that carries no fields. The runtime drives it through dynamicMethod,
 * which returns instances, builders and a lazily made parser. Its stream merge throws away every
 * field it reads, so parsing any well-formed input gives an empty message. writeTo emits nothing
 * and getSerializedSize reports zero bytes. The frozen DEFAULT_INSTANCE from the static block is
 * where newBuilder, parser, parseFrom and the Builder begin.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReactOnCommentResponse extends
        GeneratedMessageLite<ReactOnCommentResponse, ReactOnCommentResponse.Builder> implements ReactOnCommentResponseOrBuilder {
    /**
     * The shared prototype, frozen in the static block and never changed afterward.
     */
    public static final ReactOnCommentResponse DEFAULT_INSTANCE;
    /**
     * Filled in on the first parser request. Being volatile, it publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<ReactOnCommentResponse> PARSER;

    // The cases are the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Case 1 is given a visitor and another instance. With no fields to merge, it returns this
        // as it is.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                Visitor visitor = (Visitor) arg0;
                ReactOnCommentResponse reactOnCommentResponse = (ReactOnCommentResponse) arg1;
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 signals end of input and stops the loop. Every other tag is
                        // skipped, so nothing read is kept.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // skipField returns false on an end-group tag, which ends reading
                            // early.
                            if (!codedInputStream.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with this partly read message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are turned into InvalidProtocolBufferException before
                        // being wrapped.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new ReactOnCommentResponse();
            case 5:
                return new Builder();
            case 6:
                // Breaking out falls to the final return, which hands back DEFAULT_INSTANCE.
                break;
            case 7:
                // Double-checked locking on the class makes sure only the first caller builds the
                // parser.
                if (PARSER == null) {
                    synchronized (ReactOnCommentResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // -1 means the size has not been worked out yet; otherwise the cached number comes back.
        if (i != -1) {
            return i;
        }
        // No fields means an encoded length of 0 bytes.
        i = 0;
        this.memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE = new ReactOnCommentResponse();
        // Making the prototype immutable lets all callers share it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReactOnCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactOnCommentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ReactOnCommentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Bytes that are not valid protobuf raise InvalidProtocolBufferException. An empty array
        // yields a message with the same content as the default.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ReactOnCommentResponse, Builder>
            implements ReactOnCommentResponseOrBuilder {
        public Builder() {
            // Seeding from the default instance gives every new builder an empty message.
            super(ReactOnCommentResponse.DEFAULT_INSTANCE);
        }
    }
}
