/*
 * Defines a protobuf lite message with no fields: it serialises to zero bytes, and parsing reads
 * past every field in the input without storing any. dynamicMethod supplies the hooks that
 * GeneratedMessageLite calls, and writeTo and getSerializedSize agree on the empty encoding. Every
 * instance holds the same content, so DEFAULT_INSTANCE can stand in for any of them.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ViewContentResponse extends GeneratedMessageLite<ViewContentResponse, ViewContentResponse.Builder> implements ViewContentResponseOrBuilder {
    /**
     * Set once under the class lock in GET_PARSER; volatile lets the unlocked first check see a
     * fully built parser.
     */
    public static volatile Parser<ViewContentResponse> PARSER;
    public static final ViewContentResponse DEFAULT_INSTANCE = new ViewContentResponse();

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM break to the final return of DEFAULT_INSTANCE;
     * VISIT has no fields to combine and returns this.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ViewContentResponse viewContentResponse = (ViewContentResponse) arg1;
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Every tag is skipped whatever its number. The loop ends at tag 0 or when skipField
            // meets an end-group tag, so any input made of well-formed fields parses to an empty
            // message.
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (!codedInputStream.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new ViewContentResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ViewContentResponse.class) {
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

    /**
     * The size is always 0; the first call caches it, and later calls return it from the memoized
     * field.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    /**
     * Writes nothing, which matches the size of 0.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ViewContentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ViewContentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Accepts any well-formed protobuf bytes, including fields this class does not define, and
     * discards all of them.
     */
    public static ViewContentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Its only member passes DEFAULT_INSTANCE to the base builder as the message to start from.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ViewContentResponse, Builder> implements ViewContentResponseOrBuilder {
        public Builder() {
            super(ViewContentResponse.DEFAULT_INSTANCE);
        }
    }
}
