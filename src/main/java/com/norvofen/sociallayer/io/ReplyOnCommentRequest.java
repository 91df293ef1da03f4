/*
 * Holds a message of three strings (commentId_, userId_, content_), three nested messages (two
 * AccountInfo, one ReplyMessage) and an int type number, and converts it to and from the protobuf
 * wire format. Reading goes through dynamicMethod's MERGE_FROM_STREAM case, which matches each tag
 * to a field. Writing goes through writeTo, and getSerializedSize computes and caches the matching
 * byte count. Both output paths skip a field at its default, so an empty string or a null message
 * takes no bytes, and neither does a messageType_ equal to MessageType.TEXT's number. The
 * immutable DEFAULT_INSTANCE, built in the static block, backs newBuilder, the parser and
 * parseFrom.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReplyOnCommentRequest extends
        GeneratedMessageLite<ReplyOnCommentRequest, ReplyOnCommentRequest.Builder> implements
        ReplyOnCommentRequestOrBuilder {
    /**
     * Starts from the shared default instance, so a new builder begins with every string empty,
     * every message null and messageType_ at 0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReplyOnCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReplyOnCommentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Decodes the whole array through the library, which fills a fresh instance by way of the
     * MERGE_FROM_STREAM case below; malformed input ends in InvalidProtocolBufferException.
     */
    public static ReplyOnCommentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ReplyOnCommentRequest, Builder> implements
            ReplyOnCommentRequestOrBuilder {
        /**
         * Seeds the builder from DEFAULT_INSTANCE, so the static block must already have assigned
         * that field.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * The protobuf-lite runtime calls this single entry point for type-specific work, and the
     * MethodToInvoke value picks the case. arg0 and arg1 carry that case's inputs: a visitor and
     * another message for VISIT, a stream and an extension registry for MERGE_FROM_STREAM. Any
     * method with no case here ends in UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReplyOnCommentRequest();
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
            // Combines this message with another field by field. Strings and the int pass a
            // has-value flag for each side (non-empty or non-zero), so with the merge visitor a
            // set field in other replaces the value here; nested messages are combined by
            // visitMessage.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReplyOnCommentRequest other = (ReplyOnCommentRequest) arg1;
                commentId_ = visitor.visitString(!commentId_.isEmpty(),
                        commentId_, !other.commentId_.isEmpty(), other.commentId_);
                userId_ = visitor.visitString(!userId_.isEmpty(),
                        userId_, !other.userId_.isEmpty(), other.userId_);
                content_ = visitor.visitString(!content_.isEmpty(),
                        content_, !other.content_.isEmpty(), other.content_);
                this.account = visitor.visitMessage(
                        this.account, other.account);
                this.reply = visitor.visitMessage(
                        this.reply, other.reply);
                messageType_ = visitor.visitInt(messageType_ != 0,
                        messageType_, other.messageType_ != 0, other.messageType_);
                this.parentAccount = visitor.visitMessage(
                        this.parentAccount, other.parentAccount);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            // Reads tags until readTag returns 0 or skipField returns false. Each tag is the field
            // number shifted left three bits plus the wire type, so commentId_ (field 2,
            // length-delimited type 2) arrives as 2<<3|2 = 18.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 18: {
                                // readStringRequireUtf8 rejects bytes that are not valid UTF-8. If
                                // field 2 appears again, its later value overwrites this one.
                                commentId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 26: {
                                userId_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                content_ = input.readStringRequireUtf8();
                                break;
                            }
                            // Field 5 (5<<3|2 = 42). If account is already set, the newly read
                            // message is merged over a builder of the old one, so two occurrences
                            // of field 5 combine rather than replace each other. reply (field 6)
                            // and parentAccount (field 8) follow the same pattern.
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
                                ReplyMessage.Builder subBuilder2 = null;
                                if (reply != null) {
                                    subBuilder2 = reply.toBuilder();
                                }
                                reply = input
                                        .readMessage(ReplyMessage.DEFAULT_INSTANCE.getParserForType(),
                                                extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(reply);
                                    reply = subBuilder2.buildPartial();
                                }

                                break;
                            }
                            case 56: {
                                // Field 7 as a varint (7<<3|0 = 56). The number is stored as read,
                                // with no check against the MessageType values.
                                int rawValue = input.readEnum();
                                messageType_ = rawValue;
                                break;
                            }
                            case 66: {
                                AccountInfo.Builder subBuilder3 = null;
                                if (parentAccount != null) {
                                    subBuilder3 = parentAccount.toBuilder();
                                }
                                parentAccount = input
                                        .readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(),
                                                extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(parentAccount);
                                    parentAccount = subBuilder3.buildPartial();
                                }

                                break;
                            }
                            // readTag returns 0 at the end of input, which ends the loop normally.
                            case 0: {
                                done = true;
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
                    // dynamicMethod declares no checked exceptions, so the error is wrapped
                    // unchecked, with the partly filled message attached. A plain IOException is
                    // first turned into InvalidProtocolBufferException carrying the same text.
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
                // Builds the parser lazily with double-checked locking. The volatile field plus
                // the second null check under the class lock mean at most one parser is created,
                // even when threads race.
                if (PARSER == null) {
                    synchronized (ReplyOnCommentRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<ReplyOnCommentRequest>(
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
     * Shared immutable instance that builders and the parser start from; it is assigned only in
     * the static block at the end of the class.
     */
    public static final  ReplyOnCommentRequest DEFAULT_INSTANCE;

    public static volatile Parser<ReplyOnCommentRequest> PARSER;

    /**
     * Wire field numbers come from writeTo: commentId_ is 2, userId_ 3, content_ 4. An empty
     * string counts as unset and is neither written nor sized.
     */
    public String commentId_ = "";

    public String userId_ = "";

    public String content_ = "";

    /**
     * account is field 5, reply 6 and parentAccount 8. Null means absent, and an absent message
     * adds no bytes.
     */
    public AccountInfo account;

    public ReplyMessage reply;

    /**
     * Field 7, kept as the raw number read from the stream.
     */
    public int messageType_;

    public AccountInfo parentAccount;

    /**
     * Writes fields in ascending field-number order, with the same skip conditions as
     * getSerializedSize. The two must stay in step, because a nested message's length prefix is
     * taken from its getSerializedSize before its bytes are written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!commentId_.isEmpty()) {
            output.writeString(2, commentId_);
        }
        if (!userId_.isEmpty()) {
            output.writeString(3, userId_);
        }
        if (!content_.isEmpty()) {
            output.writeString(4, content_);
        }
        if (account != null) {
            output.writeMessage(5, account == null ? AccountInfo.DEFAULT_INSTANCE : account);
        }
        if (reply != null) {
            output.writeMessage(6, reply == null ? ReplyMessage.DEFAULT_INSTANCE : reply);
        }
        // A messageType_ equal to MessageType.TEXT.getNumber() is not written; a reader that finds no
        // field 7 keeps its own default.
        if (messageType_ != MessageType.TEXT.getNumber()) {
            output.writeInt32(7, messageType_);
        }
        if (parentAccount != null) {
            output.writeMessage(8, parentAccount == null ? AccountInfo.DEFAULT_INSTANCE : parentAccount);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value other than -1 is returned at once. Otherwise the code sums the tag,
        // length and payload of each present field.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example, commentId_ = "abc" adds computeStringSize(2, "abc") = 1 tag byte + 1 length
        // byte + 3 bytes = 5.
        if (!commentId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, commentId_);
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, userId_);
        }
        if (!content_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, content_);
        }
        if (account != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, account == null ? AccountInfo.DEFAULT_INSTANCE : account);
        }
        if (reply != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, reply == null ? ReplyMessage.DEFAULT_INSTANCE : reply);
        }
        if (messageType_ != MessageType.TEXT.getNumber()) {
            size += CodedOutputStream
                    .computeInt32Size(7, messageType_);
        }
        if (parentAccount != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, parentAccount == null ? AccountInfo.DEFAULT_INSTANCE : parentAccount);
        }
        // Stores the sum, so later calls return it without recounting.
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Runs once when the class loads. Making the instance immutable lets every builder and
        // parser share it.
        DEFAULT_INSTANCE = new ReplyOnCommentRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
