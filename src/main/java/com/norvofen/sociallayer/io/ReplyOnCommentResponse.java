/*
 * Holds a message of five strings (replyId_, commentId_, content_, status_, imageUrl_) and two
 * nested AccountInfo messages, and converts it to and from the protobuf wire format.
 * dynamicMethod's MERGE_FROM_STREAM case matches incoming tags to fields. writeTo emits fields 1
 * to 7 in order, and getSerializedSize computes and caches the same byte count. A field is left
 * out only when its string is empty or its message is null. The immutable DEFAULT_INSTANCE, set in
 * the static block, seeds builders, the parser and parseFrom.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReplyOnCommentResponse extends
        GeneratedMessageLite<ReplyOnCommentResponse, ReplyOnCommentResponse.Builder> implements
        ReplyOnCommentResponseOrBuilder {
    /**
     * Starts from the default instance, so every string is empty and both account messages are
     * null.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReplyOnCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReplyOnCommentResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Delegates to the library, which fills a fresh instance through MERGE_FROM_STREAM; malformed
     * bytes surface as InvalidProtocolBufferException.
     */
    public static ReplyOnCommentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ReplyOnCommentResponse, Builder> implements
            ReplyOnCommentResponseOrBuilder {
        /**
         * Needs DEFAULT_INSTANCE to be set already, which the static block does at class load.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * The protobuf-lite runtime calls this for per-type work, and the MethodToInvoke value selects
     * the case. Cases with no entry end in UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReplyOnCommentResponse();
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
            // A string counts as present when it is non-empty, so with the merge visitor any
            // non-empty string in other replaces the one here. The two account messages go through
            // visitMessage instead.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReplyOnCommentResponse other = (ReplyOnCommentResponse) arg1;
                replyId_ = visitor.visitString(!replyId_.isEmpty(),
                        replyId_, !other.replyId_.isEmpty(), other.replyId_);
                commentId_ = visitor.visitString(!commentId_.isEmpty(),
                        commentId_, !other.commentId_.isEmpty(), other.commentId_);
                content_ = visitor.visitString(!content_.isEmpty(),
                        content_, !other.content_.isEmpty(), other.content_);
                status_ = visitor.visitString(!status_.isEmpty(),
                        status_, !other.status_.isEmpty(), other.status_);
                this.account = visitor.visitMessage(
                        this.account, other.account);
                this.replyAccount = visitor.visitMessage(
                        this.replyAccount, other.replyAccount);
                imageUrl_ = visitor.visitString(!imageUrl_.isEmpty(),
                        imageUrl_, !other.imageUrl_.isEmpty(), other.imageUrl_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Loops over tags until readTag returns 0 or skipField returns false. A tag is field
            // << 3 | wire type, so replyId_ (field 1, length-delimited) is 1<<3|2 = 10.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Invalid UTF-8 raises an exception; a repeated field keeps the
                                // last value read.
                                replyId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 18: {
                                commentId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                content_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                status_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Field 5 (42). An account already present is merged with the newly
                            // read one through its builder, so repeated occurrences combine.
                            // replyAccount, field 6 (50), works the same way.
                            case 42: {
                                AccountInfo.Builder subBuilder = null;
                                if (account != null) {
                                    subBuilder = account.toBuilder();
                                }
                                account = input
                                        .readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(),
                                                extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(account);
                                    account = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 50: {
                                AccountInfo.Builder subBuilder2 = null;
                                if (replyAccount != null) {
                                    subBuilder2 = replyAccount.toBuilder();
                                }
                                replyAccount = input
                                        .readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(),
                                                extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(replyAccount);
                                    replyAccount = subBuilder2.buildPartial();
                                }

                                break;
                            }
                            case 58: {
                                // Field 7 (7<<3|2 = 58), the last field this message defines.
                                imageUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Any other tag goes to input.skipField(tag); a false result stops the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Wraps the error unchecked, with the partly read message attached. An
                    // IOException is first turned into InvalidProtocolBufferException with the
                    // same text.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER means at most one parser is ever
                // created for the class.
                if (PARSER == null) {
                    synchronized (ReplyOnCommentResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReplyOnCommentResponse>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Shared template instance, assigned once in the static block and made immutable there.
     */
    public static final  ReplyOnCommentResponse DEFAULT_INSTANCE;

    public static volatile Parser<ReplyOnCommentResponse> PARSER;

    /**
     * replyId_ is field 1, commentId_ 2, content_ 3 and status_ 4; an empty value is never
     * written.
     */
    public String replyId_ = "";

    public String commentId_ = "";

    public String content_ = "";

    public String status_ = "";

    /**
     * account is field 5 and replyAccount field 6; null means absent and adds no bytes.
     */
    public AccountInfo account;

    public AccountInfo replyAccount;

    /**
     * Field 7; it is written only when non-empty.
     */
    public String imageUrl_ = "";

    /**
     * Field order and skip rules must match getSerializedSize, because a nested message's length
     * prefix comes from its computed size.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!replyId_.isEmpty()) {
            output.writeString(1, replyId_);
        }
        if (!commentId_.isEmpty()) {
            output.writeString(2, commentId_);
        }
        if (!content_.isEmpty()) {
            output.writeString(3, content_);
        }
        if (!status_.isEmpty()) {
            output.writeString(4, status_);
        }
        if (account != null) {
            output.writeMessage(5, account == null ? AccountInfo.DEFAULT_INSTANCE : account);
        }
        if (replyAccount != null) {
            output.writeMessage(6, replyAccount == null ? AccountInfo.DEFAULT_INSTANCE : replyAccount);
        }
        if (!imageUrl_.isEmpty()) {
            output.writeString(7, imageUrl_);
        }
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached total when it is not -1; otherwise it adds up each present field.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example, replyId_ = "r1" adds 1 tag byte + 1 length byte + 2 bytes = 4.
        if (!replyId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, replyId_);
        }
        if (!commentId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, commentId_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, content_);
        }
        if (!status_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, status_);
        }
        if (account != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, account == null ? AccountInfo.DEFAULT_INSTANCE : account);
        }
        if (replyAccount != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, replyAccount == null ? AccountInfo.DEFAULT_INSTANCE : replyAccount);
        }
        if (!imageUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(7, imageUrl_);
        }
        // Caches the total, so repeat calls skip the recount.
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Runs once at class load; the immutable instance is shared by all builders and the
        // parser.
        DEFAULT_INSTANCE = new ReplyOnCommentResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
