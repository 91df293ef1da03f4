/*
 * Carries a content id and a content type as string fields 1 and 2, and converts them to and from
 * the protobuf lite wire format. writeTo and getSerializedSize apply the same rule and leave out
 * any empty string, so the cached size matches the bytes written. dynamicMethod supplies the
 * parsing, merging, builder and parser hooks for GeneratedMessageLite. A request with both strings
 * empty serialises to zero bytes.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ViewContentRequest extends GeneratedMessageLite<ViewContentRequest, ViewContentRequest.Builder> implements ViewContentRequestOrBuilder {
    /**
     * Set lazily under the class lock in GET_PARSER; volatile lets the unlocked first check see a
     * fully built parser.
     */
    public static volatile Parser<ViewContentRequest> PARSER;
    /**
     * Frozen template with both strings empty, used by Builder, parser() and parseFrom.
     */
    public static final ViewContentRequest DEFAULT_INSTANCE = new ViewContentRequest();

    /**
     * Must stay non-null, because writeTo and getSerializedSize() call isEmpty() on both strings.
     */
    public String contentId = "";

    public String contentType = "";

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Writes field 1 and then field 2, each as a tag byte, a length varint and the UTF-8 bytes; a
     * contentId of "abc", for example, becomes 10, 3 and then the three characters.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.contentId.isEmpty()) {
            codedOutputStream.writeString(1, this.contentId);
        }
        if (!this.contentType.isEmpty()) {
            codedOutputStream.writeString(2, this.contentType);
        }
    }

    /**
     * Returns the cached total when it is not -1; otherwise it sums the two string sizes and
     * stores the result, so set both strings before the first call.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.contentId.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.contentId);
        }
        if (!this.contentType.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.contentType);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Combines this message with arg1 through the Visitor, using a non-empty test as each
            // string's presence flag.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ViewContentRequest viewContentRequest = (ViewContentRequest) arg1;
                this.contentId = visitor.visitString(!this.contentId.isEmpty(), this.contentId, !viewContentRequest.contentId.isEmpty(), viewContentRequest.contentId);
                this.contentType = visitor.visitString(!this.contentType.isEmpty(), this.contentType, !viewContentRequest.contentType.isEmpty(), viewContentRequest.contentType);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Loops until tag 0 at end of input, or until skipField returns false on an end-group
            // tag. Tag 10 is field 1 and tag 18 is field 2, both length-delimited, and
            // readStringRequireUtf8 rejects invalid UTF-8 by throwing.
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    // Any other field is skipped and not stored.
                                    if (!codedInputStream.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.contentType = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.contentId = codedInputStream.readStringRequireUtf8();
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
                return new ViewContentRequest();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            // Builds one parser for the class from DEFAULT_INSTANCE on the first request and
            // returns it after that.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ViewContentRequest.class) {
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

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ViewContentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ViewContentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses a whole byte array through the MERGE_FROM_STREAM branch; a repeated field keeps its
     * last value.
     */
    public static ViewContentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Its only member passes DEFAULT_INSTANCE to the base builder as the message to start from.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ViewContentRequest, Builder> implements ViewContentRequestOrBuilder {
        public Builder() {
            super(ViewContentRequest.DEFAULT_INSTANCE);
        }
    }
}
