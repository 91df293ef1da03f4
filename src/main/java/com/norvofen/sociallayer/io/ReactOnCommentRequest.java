/*
 * A protobuf-lite message with five fields, numbered 1 to 5 on the wire: comment id, reply id,
 * user key, reaction type and a nested AccountInfo. dynamicMethod is the single entry point the
 * runtime uses. It merges another instance in through a visitor, reads fields from a
 * CodedInputStream into this instance, and hands out new instances, builders and a lazily built
 * parser. writeTo and getSerializedSize check the same conditions in the same field order, so the
 * size they agree on matches the bytes written. Everything starts from the immutable
 * DEFAULT_INSTANCE made in the static block.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ReactOnCommentRequest extends
        GeneratedMessageLite<ReactOnCommentRequest, ReactOnCommentRequest.Builder> implements ReactOnCommentRequestOrBuilder {
    public static final ReactOnCommentRequest DEFAULT_INSTANCE;
    public static volatile Parser<ReactOnCommentRequest> PARSER;
    /**
     * Stays null until merged or parsed in. While it is null, field 5 is neither written nor
     * counted in the size.
     */
    public AccountInfo accountInfo;
    /**
     * The empty string stands for unset. It is skipped on write and reported as absent in a merge.
     */
    public String commentId_ = "";
    public String replyId_ = "";
    /**
     * The raw int32 wire value. A merge treats 0 as unset.
     */
    public int reactionType_;
    public String userKey_ = "";

    // The cases are the ordinals of MethodToInvoke.
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                Visitor visitor = (Visitor) arg0;
                ReactOnCommentRequest reactOnCommentRequest = (ReactOnCommentRequest) arg1;
                // For each string, being non-empty counts as present. Both presence flags and both
                // values go to the visitor, whose return value is stored.
                this.commentId_ = visitor.visitString(!this.commentId_.isEmpty(), this.commentId_, !reactOnCommentRequest.commentId_.isEmpty(), reactOnCommentRequest.commentId_);
                this.replyId_ = visitor.visitString(!this.replyId_.isEmpty(), this.replyId_, !reactOnCommentRequest.replyId_.isEmpty(), reactOnCommentRequest.replyId_);
                this.userKey_ = visitor.visitString(!this.userKey_.isEmpty(), this.userKey_, !reactOnCommentRequest.userKey_.isEmpty(), reactOnCommentRequest.userKey_);
                // The int uses the same rule: a non-zero value counts as set.
                boolean hasReactionType = this.reactionType_ != 0;
                boolean otherHasReactionType = reactOnCommentRequest.reactionType_ != 0;
                this.reactionType_ = visitor.visitInt(hasReactionType, this.reactionType_, otherHasReactionType, reactOnCommentRequest.reactionType_);
                // The nested message goes to the visitor as a whole, even when one side or both
                // are null.
                this.accountInfo = visitor.visitMessage(this.accountInfo, reactOnCommentRequest.accountInfo);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case 2: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type. 10, 18 and 26 are fields 1
                        // to 3 as length-delimited strings, 32 is field 4 as a varint, and 42 is
                        // field 5 as an embedded message. For example, 42 = 5 * 8 + 2.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 26) {
                                        com.google.protobuf.GeneratedMessageLite.Builder builder;
                                        if (tag != 32) {
                                            if (tag != 42) {
                                                // Unknown tags are skipped. A false result from
                                                // skipField (an end-group tag) ends the read.
                                                if (!codedInputStream.skipField(tag)) {
                                                    done = true;
                                                }
                                            } else {
                                                // If an AccountInfo is already present, the new one
                                                // is merged onto a builder of the old one. That way
                                                // several occurrences of field 5 combine instead of
                                                // the last one replacing the earlier ones.
                                                if (this.accountInfo != null) {
                                                    builder = (AccountInfo.Builder) this.accountInfo.toBuilder();
                                                } else {
                                                    builder = null;
                                                }
                                                this.accountInfo = codedInputStream.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                                if (builder != null) {
                                                    AccountInfo accountInfo = this.accountInfo;
                                                    builder.mergeFrom(accountInfo);
                                                    this.accountInfo = (AccountInfo) builder.buildPartial();
                                                }
                                            }
                                        } else {
                                            // Stored as read, with no check against the known
                                            // ReactionType values.
                                            this.reactionType_ = codedInputStream.readInt32();
                                        }
                                    } else {
                                        // readStringRequireUtf8 throws
                                        // InvalidProtocolBufferException on bytes that are not
                                        // valid UTF-8. The same holds for fields 2 and 1 below.
                                        this.userKey_ = codedInputStream.readStringRequireUtf8();
                                    }
                                } else {
                                    this.replyId_ = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.commentId_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            // Tag 0 means the input has run out.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked and carry the partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O failures become InvalidProtocolBufferException first, so
                        // callers see one kind of cause.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                return null;
            case 4:
                return new ReactOnCommentRequest();
            case 5:
                return new Builder();
            case 6:
                // Breaking out lets the trailing return hand back DEFAULT_INSTANCE.
                break;
            case 7:
                // Double-checked locking on the volatile PARSER means only one parser is ever
                // stored.
                if (PARSER == null) {
                    synchronized (ReactOnCommentRequest.class) {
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
        // Fields are written in number order from 1 to 5, each only when it differs from its
        // default. A message with every field unset therefore writes zero bytes.
        if (!this.commentId_.isEmpty()) {
            output.writeString(1, this.commentId_);
        }
        if (!this.replyId_.isEmpty()) {
            output.writeString(2, this.replyId_);
        }
        if (!this.userKey_.isEmpty()) {
            output.writeString(3, this.userKey_);
        }
        // Field 4 is left out whenever its value equals ReactionType.NONE.value.
        if (this.reactionType_ != ReactionType.NONE.value) {
            output.writeInt32(4, this.reactionType_);
        }
        if (this.accountInfo != null) {
            AccountInfo accountInfo = this.accountInfo;
            if (accountInfo == null) {
                accountInfo = AccountInfo.DEFAULT_INSTANCE;
            }
            // writeMessage writes the tag, then the nested message's length, then its bytes.
            output.writeMessage(5, accountInfo);
        }
    }

    @Override
    public int getSerializedSize() {
        int i;
        int i2 = this.memoizedSerializedSize;
        // -1 means not yet computed; any other value is returned straight from the cache.
        if (i2 != -1) {
            return i2;
        }
        // Example: commentId "abc" and reactionType 2, with the rest unset. Field 1 costs 1 tag
        // byte + 1 length byte + 3 = 5, and field 4 costs 1 tag byte + 1 varint byte = 2, for a
        // total of 7. A negative reactionType takes 1 tag byte plus 10 varint bytes.
        if (!this.commentId_.isEmpty()) {
            i = CodedOutputStream.computeStringSize(1, this.commentId_) + 0;
        } else {
            i = 0;
        }
        if (!this.replyId_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(2, this.replyId_);
        }
        if (!this.userKey_.isEmpty()) {
            i += CodedOutputStream.computeStringSize(3, this.userKey_);
        }
        if (this.reactionType_ != ReactionType.NONE.value) {
            i += CodedOutputStream.computeInt32Size(4, this.reactionType_);
        }
        if (this.accountInfo != null) {
            AccountInfo accountInfo = this.accountInfo;
            if (accountInfo == null) {
                accountInfo = AccountInfo.DEFAULT_INSTANCE;
            }
            i += CodedOutputStream.computeMessageSize(5, accountInfo);
        }
        // The total is cached, so the next call returns it without walking the fields again.
        this.memoizedSerializedSize = i;
        return i;
    }

    static {
        DEFAULT_INSTANCE = new ReactOnCommentRequest();
        // The frozen prototype can be shared by every caller and every Builder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReactOnCommentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactOnCommentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ReactOnCommentRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed input, including invalid UTF-8 in the string fields, raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<ReactOnCommentRequest, Builder>
            implements ReactOnCommentRequestOrBuilder {
        public Builder() {
            // A new builder starts from the default instance, with every field unset.
            super(ReactOnCommentRequest.DEFAULT_INSTANCE);
        }
    }
}
