/*
 * A protobuf-lite message with no fields. The runtime reaches it through dynamicMethod to get
 * instances, builders and the parser, and to merge from a stream; that merge skips every field it
 * reads. writeTo writes nothing, and getSerializedSize works out a size of zero bytes. One
 * immutable DEFAULT_INSTANCE, made in the static block, is the starting point for newBuilder,
 * parser, parseFrom and every Builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReactOnCommentReplytResponse extends
        GeneratedMessageLite<ReactOnCommentReplytResponse, ReactOnCommentReplytResponse.Builder> implements ReactOnCommentReplytResponseOrBuilder {
    /**
     * This is the shared frozen prototype. The static methods and the Builder constructor all
     * start from it, so it is never changed after the static block.
     */
    public static final ReactOnCommentReplytResponse DEFAULT_INSTANCE;
    /**
     * Left null until the first parser request in case 7. It is volatile, so a thread that reads a
     * non-null value also sees a fully built parser.
     */
    public static volatile Parser<ReactOnCommentReplytResponse> PARSER;

    // The cases are the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Case 1 receives a visitor and another instance. There are no fields to merge, so it
        // hands back this unchanged.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                Visitor visitor = (Visitor) arg0;
                ReactOnCommentReplytResponse reactOnCommentReplytResponse = (ReactOnCommentReplytResponse) arg1;
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop. Any other tag is
                        // skipped, so all data read here is dropped.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // skipField returns false on an end-group tag, which also stops
                            // reading.
                            if (!codedInputStream.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry this partly read
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first wrapped as InvalidProtocolBufferException
                        // with the same unfinished message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new ReactOnCommentReplytResponse();
            case 5:
                return new Builder();
            case 6:
                // Breaking out lets the trailing return hand back DEFAULT_INSTANCE for this case.
                break;
            case 7:
                // Double-checked locking under the class lock means only the first caller builds
                // the parser.
                if (PARSER == null) {
                    synchronized (ReactOnCommentReplytResponse.class) {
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
        // -1 marks a size not yet worked out; after the first call the cached value is returned.
        if (i != -1) {
            return i;
        }
        // With no fields the encoded form is 0 bytes long.
        i = 0;
        this.memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE = new ReactOnCommentReplytResponse();
        // Freezing the prototype lets every caller share the same object.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReactOnCommentReplytResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactOnCommentReplytResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * An empty array parses to a message with the same content as the default. Malformed bytes
     * raise InvalidProtocolBufferException.
     */
    public static ReactOnCommentReplytResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ReactOnCommentReplytResponse, Builder>
            implements ReactOnCommentReplytResponseOrBuilder {
        public Builder() {
            // Seeding from the default instance means a new builder holds an empty message.
            super(ReactOnCommentReplytResponse.DEFAULT_INSTANCE);
        }
    }
}
