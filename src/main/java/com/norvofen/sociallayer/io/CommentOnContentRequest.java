/*
 * A protobuf-lite request message carrying two string ids, two AccountInfo sub-messages (fields 3
 * and 6), a CommentMessage body (field 4) and an int32 message type (field 5), encoded by hand.
 * writeTo and getSerializedSize use the same field order and the same skip rules. Empty strings
 * and null sub-messages are left out, and messageType_ is left out when it equals
 * MessageType.TEXT's number. dynamicMethod handles the runtime's requests; its stream parser maps
 * each tag to one field and merges repeated sub-message fields into what was already read.
 * DEFAULT_INSTANCE, frozen in the static block, is the starting point for builders, parser() and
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

public final class CommentOnContentRequest extends
        GeneratedMessageLite<CommentOnContentRequest, CommentOnContentRequest.Builder> implements
        CommentOnContentRequestOrBuilder {
    /**
     * Strings start empty rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty on them without a null check. Sub-message fields start null, meaning absent.
     */
    public CommentOnContentRequest() {
        contentId_ = "";
        parentId_ = "";
        messageType_ = 0;
    }

    public String contentId_;

    public String parentId_;

    public AccountInfo account_;

    public CommentMessage comment_;

    /**
     * Holds the raw int32 from the wire; nothing here limits it to known MessageType numbers.
     */
    public int messageType_;

    /**
     * Field 6 has the same type as account_ but its own field number, so the two values stay
     * separate on the wire.
     */
    public AccountInfo replyAccount_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!contentId_.isEmpty()) {
            // For contentId_ = "abc" this writes tag byte 10, length byte 3 and the three
            // characters, five bytes in all.
            output.writeString(1, contentId_);
        }
        if (!parentId_.isEmpty()) {
            output.writeString(2, parentId_);
        }
        if (account_ != null) {
            output.writeMessage(3, account_ == null ? AccountInfo.DEFAULT_INSTANCE : account_);
        }
        if (comment_ != null) {
            output.writeMessage(4, comment_ == null ? CommentMessage.DEFAULT_INSTANCE : comment_);
        }
        // Written only when it differs from TEXT's number, so a reader that finds no field 5 must
        // treat the type as TEXT.
        if (messageType_ != com.norvofen.sociallayer.io.MessageType.TEXT.getNumber()) {
            output.writeInt32(5, messageType_);
        }
        if (replyAccount_ != null) {
            output.writeMessage(6, replyAccount_ == null ? AccountInfo.DEFAULT_INSTANCE : replyAccount_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // Once cached, the size is never recomputed here, so every field must be set before the
        // first call.
        if (size != -1) return size;

        size = 0;
        if (!contentId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, contentId_);
        }
        if (!parentId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, parentId_);
        }
        if (account_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, account_ == null ? AccountInfo.DEFAULT_INSTANCE : account_);
        }
        if (comment_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, comment_ == null ? CommentMessage.DEFAULT_INSTANCE : comment_);
        }
        // computeInt32Size sign-extends negatives to ten value bytes, so messageType_ = -1 costs
        // eleven bytes while messageType_ = 2 costs two.
        if (messageType_ != com.norvofen.sociallayer.io.MessageType.TEXT.getNumber()) {
            size += CodedOutputStream
                    .computeInt32Size(5, messageType_);
        }
        if (replyAccount_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(6, replyAccount_ == null ? AccountInfo.DEFAULT_INSTANCE : replyAccount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommentOnContentRequest();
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
                CommentOnContentRequest other = (CommentOnContentRequest) arg1;
                // Empty strings count as unset, so merging takes other's id only when it is
                // non-empty.
                contentId_ = visitor.visitString(!contentId_.isEmpty(), contentId_, !other.contentId_.isEmpty(), other.contentId_);
                parentId_ = visitor.visitString(!parentId_.isEmpty(), parentId_, !other.parentId_.isEmpty(), other.parentId_);
                // If both sides have a sub-message they are merged field by field; otherwise
                // whichever side is non-null is kept.
                account_ = visitor.visitMessage(account_, other.account_);
                comment_ = visitor.visitMessage(comment_, other.comment_);
                // Presence is tested as != 0. Under merging, a nonzero other.messageType_ replaces
                // this one, and a zero from other leaves this one unchanged.
                messageType_ = visitor.visitInt(messageType_ != 0, messageType_, other.messageType_ != 0, other.messageType_);
                replyAccount_ = visitor.visitMessage(replyAccount_, other.replyAccount_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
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
                                // Malformed UTF-8 makes readStringRequireUtf8 throw
                                // InvalidProtocolBufferException, which is caught below.
                                String s = input.readStringRequireUtf8();

                                contentId_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                parentId_ = s;
                                break;
                            }
                            case 26: {
                                // A second occurrence of field 3 is merged into the account
                                // already read instead of replacing it. Fields 4 and 6 below
                                // follow the same rule.
                                AccountInfo.Builder subBuilder = null;
                                if (account_ != null) {
                                    subBuilder = account_.toBuilder();
                                }
                                account_ = input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(account_);
                                    account_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 34: {
                                CommentMessage.Builder subBuilder = null;
                                if (comment_ != null) {
                                    subBuilder = comment_.toBuilder();
                                }
                                comment_ = input.readMessage(CommentMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(comment_);
                                    comment_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 40: {
                                // readInt32 accepts any varint and keeps its low 32 bits, so an
                                // out-of-range value is stored without an error.
                                messageType_ = input.readInt32();
                                break;
                            }
                            case 50: {
                                AccountInfo.Builder subBuilder = null;
                                if (replyAccount_ != null) {
                                    subBuilder = replyAccount_.toBuilder();
                                }
                                replyAccount_ = input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(replyAccount_);
                                    replyAccount_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unrecognised tags are passed to input.skipField; a false result ends
                                // parsing.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The wrapped exception carries this partly filled request, so the fields read
                    // before the failure stay available to the caller.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            // after parsing, falls through and returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER, so only one parser is created and
                // every thread sees it fully built.
                if (PARSER == null) {
                    synchronized (CommentOnContentRequest.class) {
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

    public static final CommentOnContentRequest DEFAULT_INSTANCE;

    static {
        // The default instance has empty ids, null sub-messages and messageType_ 0, and is frozen
        // before builders copy it.
        DEFAULT_INSTANCE = new CommentOnContentRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<CommentOnContentRequest> PARSER;
    public static Builder newBuilder() {
        // A new builder starts from a copy of the default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CommentOnContentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CommentOnContentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses through the MERGE_FROM_STREAM case above. Malformed bytes come out as
     * InvalidProtocolBufferException.
     */
    public static CommentOnContentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommentOnContentRequest, Builder> implements
            CommentOnContentRequestOrBuilder {
        /**
         * DEFAULT_INSTANCE is the prototype the builder copies when it needs a mutable message.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
