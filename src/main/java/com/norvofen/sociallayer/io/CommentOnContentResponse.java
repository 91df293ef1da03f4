/*
 * Holds the reply to a comment-on-content call as a lite protobuf message with three id strings,
 * an AccountInfo pair and a message text, numbered 1 to 6 on the wire. writeTo emits a field only
 * when it differs from its default (a non-empty string, a non-null account), and getSerializedSize
 * counts those same bytes and caches the total. dynamicMethod is the one entry point the protobuf
 * runtime calls to create instances and builders, merge two messages, parse a stream and get the
 * lazily built parser. DEFAULT_INSTANCE, set up in the static block, seeds every builder and backs
 * the static parse helpers.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CommentOnContentResponse extends GeneratedMessageLite<CommentOnContentResponse,
        CommentOnContentResponse.Builder> implements CommentOnContentResponseOrBuilder {
    /**
     * Shared all-default message that newBuilder, the Builder constructor, parser() and parseFrom
     * all start from.
     */
    public static final CommentOnContentResponse DEFAULT_INSTANCE;
    /**
     * Filled in lazily by the GET_PARSER case; being volatile, a thread that reads it as non-null
     * also sees the fully built parser.
     */
    public static volatile Parser<CommentOnContentResponse> PARSER;
    /**
     * Null means absent, so field 4 is skipped; a non-null but empty AccountInfo is still written
     * and costs 2 bytes (tag 34, then length 0).
     */
    public AccountInfo accountInfo_;
    public AccountInfo otherAccountInfo_;
    /**
     * Strings start as "" because the write, size and merge paths all call isEmpty on them; a null
     * here would throw NullPointerException there.
     */
    public String commentId_ = "";
    public String contentId_ = "";
    public String parentId_ = "";
    public String message_ = "";

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty string is not written, and a reader that sees no tag 10 keeps "", so the empty
        // value survives a round trip.
        if (!this.commentId_.isEmpty()) {
            output.writeString(1, this.commentId_);
        }
        if (!this.contentId_.isEmpty()) {
            output.writeString(2, this.contentId_);
        }
        if (!this.parentId_.isEmpty()) {
            output.writeString(3, this.parentId_);
        }
        if (this.accountInfo_ != null) {
            output.writeMessage(4,
                    this.accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo_);
        }
        if (this.otherAccountInfo_ != null) {
            output.writeMessage(5,
                    this.otherAccountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : this.otherAccountInfo_);
        }
        if (!this.message_.isEmpty()) {
            output.writeString(6, this.message_);
        }
    }

    /**
     * The result is stored in c, where -1 means not yet computed; any other value is returned
     * unchanged. Fields must not change after the first call, because the stored value is never
     * recomputed. Each condition below must match the one for the same field in
     * writeTo.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.commentId_.isEmpty()) {
            // The size is the tag, the length varint and the UTF-8 bytes: "abc" gives 1 + 1 + 3 =
            // 5 bytes, while a 200-byte string needs a 2-byte length, giving 1 + 2 + 200 = 203.
            size += CodedOutputStream
                    .computeStringSize(1, this.commentId_);
        }
        if (!this.contentId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, this.contentId_);
        }
        if (!this.parentId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, this.parentId_);
        }
        if (this.accountInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4,
                            this.accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo_);
        }
        if (this.otherAccountInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5,
                            this.otherAccountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : this.otherAccountInfo_);
        }
        if (!this.message_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, this.message_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each MethodToInvoke value has its own branch, and any value without one reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommentOnContentResponse();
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
                CommentOnContentResponse other = (CommentOnContentResponse) arg1;
                // For strings, presence means non-empty, so an empty value in other counts as
                // unset; a merging visitor then keeps this field, while a non-empty value replaces
                // it.
                commentId_ = visitor.visitString(!this.commentId_.isEmpty(), this.commentId_,
                        !other.commentId_.isEmpty(), other.commentId_);
                contentId_ = visitor.visitString(!this.contentId_.isEmpty(), this.contentId_,
                        !other.contentId_.isEmpty(), other.contentId_);
                parentId_ = visitor.visitString(!this.parentId_.isEmpty(), this.parentId_,
                        !other.parentId_.isEmpty(), other.parentId_);
                accountInfo_ = visitor.visitMessage(this.accountInfo_, other.accountInfo_);
                otherAccountInfo_ = visitor.visitMessage(this.otherAccountInfo_, other.otherAccountInfo_);
                message_ = visitor.visitString(!this.message_.isEmpty(), this.message_,
                        !other.message_.isEmpty(), other.message_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop; every other
                        // tag is (field number << 3) | wire type, so 10 is field 1 with wire type
                        // 2 (length-delimited).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException; if tag 10 appears twice, the
                                // last value wins.
                                String s = input.readStringRequireUtf8();

                                commentId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                contentId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                parentId_ = s;
                                break;
                            }
                            case 34: {
                                AccountInfo.Builder subBuilder = null;
                                // If field 4 is already set, from an earlier tag 34 or a prior
                                // merge, the new bytes are merged into a copy of the old account:
                                // fields present in the new bytes win and the rest keep their
                                // earlier values.
                                if (accountInfo_ != null) {
                                    subBuilder = (AccountInfo.Builder) accountInfo_.toBuilder();
                                }
                                accountInfo_ = input.readMessage(AccountInfo
                                                .DEFAULT_INSTANCE.getParserForType(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(accountInfo_);
                                    accountInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 42: {
                                AccountInfo.Builder subBuilder = null;
                                if (otherAccountInfo_ != null) {
                                    subBuilder = (AccountInfo.Builder) otherAccountInfo_.toBuilder();
                                }
                                otherAccountInfo_ = input.readMessage(AccountInfo
                                                .DEFAULT_INSTANCE.getParserForType(),
                                        extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(otherAccountInfo_);
                                    otherAccountInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                message_ = s;
                                break;
                            }
                            // Unlisted tags, such as fields added to the schema later, go to
                            // input.skipField; a false result stops the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled instance is attached so the caller can see what was
                        // read before the failure; it is wrapped in a RuntimeException because
                        // dynamicMethod declares no checked exceptions.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e) {
                        // Other I/O errors become an InvalidProtocolBufferException with the same
                        // message, so the wrapper always holds that one exception type.
                        RuntimeException runtimeException =
                                new RuntimeException(
                                        new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        throw runtimeException;
                    } finally {
                    }
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The unlocked read avoids taking the lock on every call; the second check under
                // the class lock makes sure that threads racing on the first call create only one
                // parser.
                if (PARSER == null) {
                    synchronized (CommentOnContentResponse.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<CommentOnContentResponse>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Runs during class initialization, so the instance exists before any static method here
        // can hand it out.
        DEFAULT_INSTANCE = new CommentOnContentResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CommentOnContentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CommentOnContentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CommentOnContentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // An empty array parses to an all-default message, because readTag returns 0 at once.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            CommentOnContentResponse, Builder> implements CommentOnContentResponseOrBuilder {
        /**
         * A new builder starts from DEFAULT_INSTANCE and so holds the all-default message.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
