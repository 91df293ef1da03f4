/*
 * Holds six UTF-8 string fields, userId_, postId_, commentId_, replyId_, reason_ and content_,
 * numbered 1 to 6, and moves them to and from the protocol buffer wire format through the lite
 * runtime. The runtime calls dynamicMethod for every operation. Parsing fills a
 * NEW_MUTABLE_INSTANCE field by field, merges go through VISIT, and GET_PARSER lazily creates one
 * parser shared by all callers. writeTo emits the fields, and getSerializedSize computes and
 * caches their byte count using the same empty-string checks. The static block freezes
 * DEFAULT_INSTANCE, the empty message that builders and the parser start from.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SpamReplyRequest extends GeneratedMessageLite<SpamReplyRequest, SpamReplyRequest.Builder> implements SpamReplyRequestOrBuilder {
    /**
     * Shared message with all six fields empty. Textual order of static initialization assigns it
     * before the static block at the end uses it.
     */
    public static final SpamReplyRequest DEFAULT_INSTANCE = new SpamReplyRequest();
    /**
     * Created once, lazily, in GET_PARSER. Volatile publication lets unlocked readers see it fully
     * built.
     */
    public static volatile Parser<SpamReplyRequest> PARSER = null;
    /**
     * Empty strings mean absent: they are not written, not counted in the size, and never
     * overwrite a value during a merge. replyId_ takes number 4 here, so reason_ is 5 and content_
     * is 6, one higher than in the message for comments.
     */
    public String userId_ = "";
    public String postId_ = "";
    public String commentId_ = "";
    public String replyId_ = "";
    public String reason_ = "";
    public String content_ = "";

    public SpamReplyRequest() {
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SpamReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SpamReplyRequest> parser() {
        // Returns the single parser that GET_PARSER creates on first use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SpamReplyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Invalid UTF-8 in any field, or other malformed input, is reported as
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SpamReplyRequest, Builder> implements SpamReplyRequestOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Every operation the runtime performs on this type is routed through this switch. Anything
     * unmatched throws UnsupportedOperationException at the end.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh empty instance, which parsing or a builder then fills.
                return new SpamReplyRequest();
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
                SpamReplyRequest other = (SpamReplyRequest) arg1;
                // The merge visitor keeps this field unless the other message's field is
                // non-empty. Merging postId_ "p2" over "p1" gives "p2", and merging "" over "p1"
                // leaves "p1".
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
                postId_ = visitor.visitString(!postId_.isEmpty(), postId_, !other.postId_.isEmpty(), other.postId_);
                commentId_ = visitor.visitString(!commentId_.isEmpty(), commentId_, !other.commentId_.isEmpty(), other.commentId_);
                replyId_ = visitor.visitString(!replyId_.isEmpty(), replyId_, !other.replyId_.isEmpty(), other.replyId_);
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
                        // A tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Unrecognized numbers, and recognized numbers with an unexpected
                                // wire type, are skipped and lost. A false return, which comes
                                // only from an end-group tag, ends parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Each tag is (field number << 3) | 2, the length-delimited wire type.
                            // That gives 10 for userId_ up to 50 for content_: 50 >> 3 = 6 and 50
                            // & 7 = 2.
                            case 10: {
                                // Rejects invalid UTF-8 by throwing. If a field appears twice, the
                                // later value replaces the earlier.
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
                                replyId_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                reason_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();
                                content_ = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions. The
                        // partial message travels with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors become InvalidProtocolBufferException first, keeping
                        // one error type for callers.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Falling out of the parse loop lands here, so MERGE_FROM_STREAM returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The first test avoids locking on every call. The second test, inside the lock,
                // prevents a duplicate parser when two threads race past the first.
                if (PARSER == null) {
                    synchronized (SpamReplyRequest.class) {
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
        // The order and the empty-string checks must match getSerializedSize() field for field, otherwise the
        // precomputed size disagrees with the output.
        if (!userId_.isEmpty()) {
            output.writeString(1, userId_);
        }
        if (!postId_.isEmpty()) {
            output.writeString(2, postId_);
        }
        if (!commentId_.isEmpty()) {
            output.writeString(3, commentId_);
        }
        if (!replyId_.isEmpty()) {
            output.writeString(4, replyId_);
        }
        if (!reason_.isEmpty()) {
            output.writeString(5, reason_);
        }
        if (!content_.isEmpty()) {
            output.writeString(6, content_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means no size has been cached yet. Any other value is returned immediately, and this
        // method never clears it.
        if (size != -1) return size;

        size = 0;
        if (!userId_.isEmpty()) {
            // Tag byte plus length varint plus UTF-8 bytes. A 130-character ASCII userId_ needs a
            // two-byte length, so 1 + 2 + 130 = 133.
            size += CodedOutputStream.computeStringSize(1, userId_);
        }
        if (!postId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, postId_);
        }
        if (!commentId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, commentId_);
        }
        if (!replyId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, replyId_);
        }
        if (!reason_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, reason_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, content_);
        }
        // Stored so that later calls skip the field walk.
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Freezes the shared default via the runtime's MAKE_IMMUTABLE path, once, after
        // DEFAULT_INSTANCE is set.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
