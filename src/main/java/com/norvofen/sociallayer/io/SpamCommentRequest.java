/*
 * Holds five UTF-8 string fields, userId_, postId_, commentId_, reason_ and content_, numbered 1
 * to 5, and converts them to and from the protocol buffer wire format through the lite runtime.
 * The runtime reaches this class through dynamicMethod: parsing starts from a NEW_MUTABLE_INSTANCE
 * and fills it in MERGE_FROM_STREAM, merging runs through VISIT, and GET_PARSER hands out one
 * shared parser. Output goes through writeTo, whose byte count getSerializedSize computes and
 * caches. Both skip empty strings, so an empty field costs no bytes. DEFAULT_INSTANCE, frozen in
 * the static block, is the shared empty starting point for builders and the parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SpamCommentRequest extends GeneratedMessageLite<SpamCommentRequest, SpamCommentRequest.Builder> implements SpamCommentRequestOrBuilder {
    /**
     * Shared message with every field empty. It is assigned before the static block at the end
     * runs, because static initializers run in textual order.
     */
    public static final SpamCommentRequest DEFAULT_INSTANCE = new SpamCommentRequest();
    /**
     * Set on the first GET_PARSER request. It is volatile so that a thread reading it outside the
     * lock sees a fully built parser.
     */
    public static volatile Parser<SpamCommentRequest> PARSER = null;
    /**
     * An empty string counts as absent: writeTo and getSerializedSize skip it, and in a merge it
     * never replaces a value.
     */
    public String userId_ = "";
    public String postId_ = "";
    public String commentId_ = "";
    public String reason_ = "";
    public String content_ = "";

    public SpamCommentRequest() {
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default rather than from any filled instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SpamCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SpamCommentRequest> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so every call returns the same lazily
        // created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SpamCommentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Bad input, such as invalid UTF-8 in a string field, surfaces here as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SpamCommentRequest, Builder> implements SpamCommentRequestOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * The lite runtime's single entry point. The enum value picks the case, and any value not
     * handled below reaches the UnsupportedOperationException at the end.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpamCommentRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SpamCommentRequest other = (SpamCommentRequest) arg1;
                // With the merge visitor, this keeps the current value unless the other message's
                // value is non-empty. For example, merging "" into "u1" keeps "u1", while merging
                // "u2" replaces it.
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
                postId_ = visitor.visitString(!postId_.isEmpty(), postId_, !other.postId_.isEmpty(), other.postId_);
                commentId_ = visitor.visitString(!commentId_.isEmpty(), commentId_, !other.commentId_.isEmpty(), other.commentId_);
                reason_ = visitor.visitString(!reason_.isEmpty(), reason_, !other.reason_.isEmpty(), other.reason_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, and case 0 then stops the
                        // loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Unknown field numbers are read past and dropped. So are known
                                // numbers sent with an unexpected wire type, for example tag 8,
                                // which is field 1 as a varint. skipField returns false only for
                                // an end-group tag, which also ends this message.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A tag is the field number shifted left three bits, plus wire type 2
                            // for length-delimited data. 10 is field 1, and 42 >> 3 = 5 with 42 &
                            // 7 = 2 is field 5.
                            case 10: {
                                // This throws InvalidProtocolBufferException on invalid UTF-8. A
                                // repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                String s = input.readStringRequireUtf8();
                                userId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();
                                postId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                commentId_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                reason_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                content_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException that still carries this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are recast as InvalidProtocolBufferException with the
                        // same message, so only one exception type comes out of parsing.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so when its loop ends control falls into this case,
            // and parsing returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The unlocked test skips the lock once a parser exists. The second test, inside
                // the lock, keeps two threads that both saw null from building two parsers.
                if (PARSER == null) {
                    synchronized (SpamCommentRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number, and only when non-empty. getSerializedSize() must skip and count
        // exactly the same fields, or the size it computes will not match the bytes written here.
        if (!userId_.isEmpty()) {
            output.writeString(1, userId_);
        }
        if (!postId_.isEmpty()) {
            output.writeString(2, postId_);
        }
        if (!commentId_.isEmpty()) {
            output.writeString(3, commentId_);
        }
        if (!reason_.isEmpty()) {
            output.writeString(4, reason_);
        }
        if (!content_.isEmpty()) {
            output.writeString(5, content_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until a size has been stored. After that, the stored value
        // is returned without reading the fields, and this method never resets it.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!userId_.isEmpty()) {
            // computeStringSize counts the tag, the length varint and the UTF-8 bytes. For userId_
            // "abc" that is 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(1, userId_);
        }
        if (!postId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, postId_);
        }
        if (!commentId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, commentId_);
        }
        if (!reason_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, reason_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, content_);
        }
        // The size is cached so that sizing a buffer and then writing into it compute the total
        // only once.
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // The runtime marks the shared default immutable, calling the MAKE_IMMUTABLE case on the
        // way. This runs once, after DEFAULT_INSTANCE has been assigned.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
