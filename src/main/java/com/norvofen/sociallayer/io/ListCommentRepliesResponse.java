/*
 * Holds one page of replies to a comment as a protobuf-lite message: the comment and parent ids, a
 * continuation token, a repeated list of reply messages, a text message, nested account data and a
 * timestamp string. writeTo and getSerializedSize walk fields 1 to 7 in the same order and apply
 * the same skip rules (empty strings, null account), so the two must always be changed together.
 * dynamicMethod is the one entry point through which the GeneratedMessageLite runtime merges,
 * parses, freezes, creates instances and fetches the parser. The shared DEFAULT_INSTANCE is built
 * once, made immutable, and seeds both builders and the parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ListCommentRepliesResponse extends
        GeneratedMessageLite<
                ListCommentRepliesResponse, ListCommentRepliesResponse.Builder> implements
        ListCommentRepliesResponseOrBuilder {
    /**
     * Strings start empty and replies start as the shared empty list, so the isEmpty and size
     * checks below never meet null; accountInfo_ stays null, which is how "no account" is encoded.
     */
    public ListCommentRepliesResponse() {
        commentId_ = "";
        parentId_ = "";
        nextPageToken_ = "";
        replies_ = emptyProtobufList();
        message_ = "";
        timestamp_ = "";
    }

    public static final ListCommentRepliesResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ListCommentRepliesResponse();
        // makeImmutable runs the MAKE_IMMUTABLE branch, which freezes replies_, so the default
        // instance's list cannot be appended to; parsing copies it first (see tag 34).
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Within this class it is only changed by the merge branch of VISIT.
     */
    public int bitField;
    public String commentId_;
    public String parentId_;
    public String nextPageToken_;
    /**
     * Repeated field 4; element order is the order in which entries were read or added.
     */
    public Internal.ProtobufList<UserReply> replies_;
    public String message_;
    public AccountInfo accountInfo_;
    public String timestamp_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // An empty string is the field's default and is not written, so a message with an empty id
        // reads back the same as one without it.
        if (!commentId_.isEmpty()) {
            output.writeString(1, commentId_);
        }
        if (!parentId_.isEmpty()) {
            output.writeString(2, parentId_);
        }
        if (!nextPageToken_.isEmpty()) {
            output.writeString(3, nextPageToken_);
        }
        // Each reply is written as its own length-delimited field-4 entry in list order; an empty
        // list writes nothing.
        for (int i = 0; i < replies_.size(); i++) {
            output.writeMessage(4, replies_.get(i));
        }
        if (!message_.isEmpty()) {
            output.writeString(5, message_);
        }
        // Presence of the nested account is decided by a non-null reference, not by its contents.
        if (accountInfo_ != null) {
            output.writeMessage(6, accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo_);
        }
        if (!timestamp_.isEmpty()) {
            output.writeString(7, timestamp_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; once stored, the cached value is returned as is, reflecting
        // the fields as they were at the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!commentId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, commentId_);
        }
        if (!parentId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, parentId_);
        }
        if (!nextPageToken_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, nextPageToken_);
        }
        for (int i = 0; i < replies_.size(); i++) {
            // For example, one reply whose encoded body is 20 bytes adds 1 tag byte, 1 length byte
            // and 20 bytes, which is 22.
            size += CodedOutputStream.computeMessageSize(4, replies_.get(i));
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, message_);
        }
        if (accountInfo_ != null) {
            size += CodedOutputStream.computeMessageSize(6, accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo_);
        }
        if (!timestamp_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, timestamp_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                ListCommentRepliesResponse other = (ListCommentRepliesResponse) arg1;
                commentId_ = visitor.visitString(!commentId_.isEmpty(), commentId_, !other.commentId_.isEmpty(), other.commentId_);
                parentId_ = visitor.visitString(!parentId_.isEmpty(), parentId_, !other.parentId_.isEmpty(), other.parentId_);
                nextPageToken_ = visitor.visitString(!nextPageToken_.isEmpty(), nextPageToken_, !other.nextPageToken_.isEmpty(), other.nextPageToken_);
                replies_ = visitor.visitList(replies_, other.replies_);
                message_ = visitor.visitString(!message_.isEmpty(), message_, !other.message_.isEmpty(), other.message_);
                accountInfo_ = visitor.visitMessage(accountInfo_, other.accountInfo_);
                timestamp_ = visitor.visitString(!timestamp_.isEmpty(), timestamp_, !other.timestamp_.isEmpty(), other.timestamp_);
                // Presence bits are combined only for a plain merge; other visitors leave bitField
                // as it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField |= other.bitField;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag = (field number << 3) | wire type
                        int tag = input.readTag();
                        // Every field here is length-delimited (wire type 2), so the tags are
                        // field << 3 | 2: 10 for field 1, 18 for 2, and so on up to 58 for field
                        // 7; 0 means the input has ended.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                commentId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                parentId_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                nextPageToken_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                // The list may be the immutable shared empty list, so the first
                                // reply replaces it with a mutable copy and later replies append
                                // to that copy.
                                if (!replies_.isModifiable()) {
                                    replies_ = GeneratedMessageLite.mutableCopy(replies_);
                                }
                                replies_.add(input.readMessage(UserReply.DEFAULT_INSTANCE.getParserForType(), extensionRegistry));
                                break;
                            case 42:
                                message_ = input.readStringRequireUtf8();
                                break;
                            case 50: {
                                GeneratedMessageLite.Builder subBuilder;
                                // When an account was already set, by state before parsing or by
                                // an earlier field-6 entry in the same stream, the new value is
                                // merged into the old one instead of replacing it.
                                if (accountInfo_ != null) {
                                    subBuilder = (AccountInfo.Builder) accountInfo_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                accountInfo_ = input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Merge the newly read value into the previous one
                                    AccountInfo readValue = accountInfo_;
                                    subBuilder.mergeFrom(readValue);
                                    accountInfo_ = (AccountInfo) subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 58:
                                timestamp_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped so newer senders stay readable;
                                // skipField returns false on an end-group tag, which stops the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The runtime expects parse errors wrapped in RuntimeException; the partly
                        // filled message travels with the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException so
                        // callers see a single error type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE:
                replies_.makeImmutable();
                return null;
            case NEW_MUTABLE_INSTANCE: {
                return new ListCommentRepliesResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER lets threads that skip the
                // lock still see a fully built parser, and the second check stops two threads from
                // each creating one.
                if (PARSER == null) {
                    synchronized (ListCommentRepliesResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch and end here.
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The builder starts as a copy of the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ListCommentRepliesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListCommentRepliesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListCommentRepliesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed bytes or on a string that is not
        // valid UTF-8.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Its generic base class supplies the copy, merge and build logic, working on an instance
     * taken from DEFAULT_INSTANCE.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ListCommentRepliesResponse, Builder> implements
            ListCommentRepliesResponseOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Set once, on the first GET_PARSER request.
     */
    public static volatile Parser<ListCommentRepliesResponse> PARSER;
}
