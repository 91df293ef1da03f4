/*
 * Models a comment as a protobuf-lite message with fourteen fields: three strings, two enums kept
 * as raw ints, three nested messages, five int64 values and one boolean, numbered 1 to 14. writeTo
 * and getSerializedSize walk the fields in the same order and skip the same default values, so the
 * computed size always matches the bytes written. Parsing runs through the MERGE_FROM_STREAM case
 * of dynamicMethod, which reads tags until the end of input. A shared immutable DEFAULT_INSTANCE,
 * built in the static block, backs newBuilder, the lazily created PARSER and parseFrom.
 */
package com.norvofen.sociallayer.io;

import app.helpers.CommonHelper;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * State lives in public mutable fields that the serialization code reads directly, while
 * GeneratedMessageLite supplies toBuilder, makeImmutable and the memoizedSerializedSize cache used
 * below.
 */
public final class UserComment extends
        GeneratedMessageLite<UserComment, UserComment.Builder> implements
        UserCommentOrBuilder {
    /**
     * Assigned once in the static block and then frozen, so every caller shares one all-default
     * prototype.
     */
    public static final UserComment DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked lock in GET_PARSER hands other threads a fully built
     * parser.
     */
    public static volatile Parser<UserComment> PARSER;
    /**
     * Null means the nested message is absent, and writeTo and getSerializedSize then omit field
     * 5.
     */
    public CommentMessage message_;
    public AccountInfo author_;
    public long createdAt_;
    public long updatedAt_;
    public long likeCount_;
    public long replyCount_;
    public AccountInfo replyAuthor_;
    public long timestamp_;
    /**
     * Strings start as empty rather than null, so the isEmpty checks in writeTo work, and an empty
     * string is treated as unset and never written.
     */
    public String body_ = "";
    /**
     * Holds the raw wire number rather than a Status value, so a number that Status does not list
     * is kept as read.
     */
    public int status_;
    public int messageType_;
    public boolean edited_;

    public String user_ = "";
    public String replyUid_ = "";

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when it differs from its default, so a reader sees an omitted
        // field as its zero or empty value.
        if (!body_.isEmpty()) {
            // Field 1 as a string goes out as tag 10 (1<<3 | 2), then a varint length, then the
            // UTF-8 bytes; a body of "hi" takes 4 bytes.
            output.writeString(1, body_);
        }
        if (!user_.isEmpty()) {
            output.writeString(2, user_);
        }
        if (!replyUid_.isEmpty()) {
            output.writeString(3, replyUid_);
        }
        // APPROVED has number 0, so an approved status is left out and reads back as 0.
        if (status_ != Status.APPROVED.getNumber()) {
            output.writeInt32(4, status_);
        }
        // A non-null message is written with a length prefix even when all its fields are empty,
        // which costs a tag byte and a zero length.
        if (message_ != null) {
            output.writeMessage(5, message_ == null ? CommentMessage.DEFAULT_INSTANCE : message_);
        }
        if (messageType_ != MessageType.TEXT.getNumber()) {
            output.writeInt32(6, messageType_);
        }
        if (author_ != null) {
            output.writeMessage(7, author_ == null ? AccountInfo.DEFAULT_INSTANCE : author_);
        }
        // int64 values are written as varints: 300 needs tag 64 plus two bytes, 3 in all, while
        // any negative value takes ten bytes.
        if (createdAt_ != 0L) {
            output.writeInt64(8, createdAt_);
        }
        if (updatedAt_ != 0L) {
            output.writeInt64(9, updatedAt_);
        }
        if (likeCount_ != 0L) {
            output.writeInt64(10, likeCount_);
        }
        if (replyCount_ != 0L) {
            output.writeInt64(11, replyCount_);
        }
        if (replyAuthor_ != null) {
            output.writeMessage(12, replyAuthor_ == null ? AccountInfo.DEFAULT_INSTANCE : replyAuthor_);
        }
        if (timestamp_ != 0L) {
            output.writeInt64(13, timestamp_);
        }
        // Only true is written, as two bytes: tag 112 and the value 1.
        if (edited_) {
            output.writeBool(14, edited_);
        }

    }

    @Override
    public int getSerializedSize() {
        // The library starts the cache at -1, meaning not yet computed. Once computed, the value
        // is returned as is, so fields have to be set before the first size call.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each condition below has to match its twin in writeTo exactly, or the size will disagree
        // with the bytes actually written.
        size = 0;
        if (!body_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, body_);
        }
        if (!user_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, user_);
        }
        if (!replyUid_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, replyUid_);
        }
        if (status_ != Status.APPROVED.getNumber()) {
            // A status of 2 costs 2 bytes (tag 32 plus one varint byte), and a negative int32
            // costs 11.
            size += CodedOutputStream
                    .computeInt32Size(4, status_);
        }
        if (message_ != null) {
            size += CodedOutputStream.computeMessageSize(5, message_ == null ? CommentMessage.DEFAULT_INSTANCE : message_);
        }
        if (messageType_ != MessageType.TEXT.getNumber()) {
            size += CodedOutputStream
                    .computeInt32Size(6, messageType_);
        }
        if (author_ != null) {
            size += CodedOutputStream.computeMessageSize(7, author_ == null ? AccountInfo.DEFAULT_INSTANCE : author_);
        }
        if (createdAt_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(8, createdAt_);
        }
        if (updatedAt_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(9, updatedAt_);
        }
        if (likeCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(10, likeCount_);
        }
        if (replyCount_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(11, replyCount_);
        }
        if (replyAuthor_ != null) {
            size += CodedOutputStream.computeMessageSize(12, replyAuthor_ == null ? AccountInfo.DEFAULT_INSTANCE : replyAuthor_);
        }
        if (timestamp_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(13, timestamp_);
        }
        if (edited_) {
            // The helper returns the running total including the bool field.
            size = CommonHelper.protoSize(14, edited_, 1, size);
        }

        // The size is cached here so that later calls, such as length prefixes for messages that
        // contain this one, do not walk the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this method for reflection-free operations, and each
        // MethodToInvoke value picks one case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // This is a blank mutable target that the runtime fills when parsing or building.
                return new UserComment();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case NEW_BUILDER:
                return new Builder();
            // Each field goes through the visitor with presence flags: a string counts as present
            // when non-empty and a number when non-zero, while nested messages are passed whole
            // for the visitor to combine.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserComment other = (UserComment) arg1;
                body_ = visitor.visitString(!body_.isEmpty(), body_, !other.body_.isEmpty(), other.body_);

                user_ = visitor.visitString(!user_.isEmpty(), user_, !other.user_.isEmpty(), other.user_);

                replyUid_ = visitor.visitString(!replyUid_.isEmpty(), replyUid_, !other.replyUid_.isEmpty(), other.replyUid_);

                status_ = visitor.visitInt(status_ != 0, status_, other.status_ != 0, other.status_);
                message_ =
                        visitor.visitMessage(message_, other.message_);
                messageType_ = visitor.visitInt(messageType_ != 0, messageType_, other.messageType_ != 0, other.messageType_);
                author_ =
                        visitor.visitMessage(author_, other.author_);
                createdAt_ = visitor.visitLong(createdAt_ != 0L, createdAt_, other.createdAt_ != 0L, other.createdAt_);

                updatedAt_ = visitor.visitLong(updatedAt_ != 0L, updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);

                likeCount_ = visitor.visitLong(likeCount_ != 0L, likeCount_, other.likeCount_ != 0L, other.likeCount_);

                replyCount_ = visitor.visitLong(replyCount_ != 0L, replyCount_, other.replyCount_ != 0L, other.replyCount_);
                replyAuthor_ =
                        visitor.visitMessage(replyAuthor_, other.replyAuthor_);
                timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_, other.timestamp_ != 0L, other.timestamp_);

                edited_ = visitor.visitBoolean(edited_, edited_, other.edited_, other.edited_);

                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            // arg0 carries the byte source and arg1 the extension registry used for nested
            // messages.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, or-ed with the wire type.
                        // For example, 42 is field 5 as length-delimited and 48 is field 6 as a
                        // varint, and readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // bytes that are not valid UTF-8, which the catch below wraps.
                                String s = input.readStringRequireUtf8();

                                body_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                user_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                replyUid_ = s;
                                break;
                            }
                            case 32: {
                                // When a field number repeats, the later scalar value replaces the
                                // earlier one.
                                status_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                // The builder is taken before readMessage replaces message_, so
                                // when field 5 appears twice, the earlier fields are kept and
                                // merged with the later ones rather than lost.
                                CommentMessage.Builder subBuilder = null;
                                if (message_ != null) {
                                    subBuilder = ((CommentMessage.Builder) message_.toBuilder());
                                }
                                message_ =
                                        input.readMessage(CommentMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);

                                // Merge the newly read message into the earlier value.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(message_);
                                    message_ = (CommentMessage) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 48: {
                                messageType_ = input.readInt32();
                                break;
                            }
                            case 58: {
                                // The same capture-then-merge step as for field 5 applies to the
                                // author in field 7.
                                AccountInfo.Builder subBuilder = null;
                                if (author_ != null) {
                                    subBuilder = ((AccountInfo.Builder) author_.toBuilder());
                                }
                                author_ =
                                        input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);

                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(author_);
                                    author_ = (AccountInfo) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 64: {
                                createdAt_ = input.readInt64();
                                break;
                            }
                            case 72: {
                                updatedAt_ = input.readInt64();
                                break;
                            }
                            case 80: {
                                likeCount_ = input.readInt64();
                                break;
                            }
                            case 88: {
                                replyCount_ = input.readInt64();
                                break;
                            }
                            case 98: {
                                // The same capture-then-merge step applies to the reply author in
                                // field 12.
                                AccountInfo.Builder subBuilder = null;
                                if (replyAuthor_ != null) {
                                    subBuilder = ((AccountInfo.Builder) replyAuthor_.toBuilder());
                                }
                                replyAuthor_ =
                                        input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);

                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(replyAuthor_);
                                    replyAuthor_ = (AccountInfo) subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 104: {
                                timestamp_ = input.readInt64();
                                break;
                            }
                            case 112: {
                                // Any non-zero varint reads as true.
                                edited_ = input.readBool();
                                break;
                            }
                            // Tags not listed here go to input.skipField. A true result continues with the
                            // next tag, and a false one stops reading.
                            default: {
                                // skipField consumes the value of a tag not listed above according
                                // to its wire type, so fields from newer senders are passed over
                                // without stopping the parse.
                                if (input.skipField(
                                        tag)) {
                                    break;
                                }
                                done = true;
                                break;
                            }
                        }
                    } catch (
                            InvalidProtocolBufferException e) {
                        // setUnfinishedMessage attaches this partly filled instance, so the caller
                        // can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException, keeping
                        // their message text, so callers handle a single parse error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(

                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }

            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The first check avoids taking the lock once the parser exists, and the second
                // stops two threads that both saw null from each building one.
                if (PARSER == null) {
                    synchronized (UserComment.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case MAKE_IMMUTABLE:
                // There are no list or map fields here, so this step has nothing to freeze.
                return null;
        }
        // Any MethodToInvoke value not handled above ends here.
        throw new UnsupportedOperationException();
    }

    public static Builder newBuilder() {
        // The builder is seeded from the frozen default, so a new comment starts with every field
        // at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UserComment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserComment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UserComment parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed or truncated bytes make this throw InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<UserComment, Builder> implements
            UserCommentOrBuilder {
        public Builder() {
            // The default instance passed to super is the prototype that the builder starts from.
            super(UserComment.DEFAULT_INSTANCE);
        }
    }

    static {
        // The static initializer runs once when the class loads, before any factory method can
        // read DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new UserComment();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * These numbers are the int32 values stored in status_ and written as field 4.
     */
    public enum Status implements Internal.EnumLite {
        APPROVED(0),
        ACTIVE(1),
        BLOCKED(2),
        PENDING(3),
        UNRECOGNIZED(-1);
        /**
         * getNumber returns this value, and writeTo compares status_ against APPROVED's number,
         * which is 0.
         */
        public final int number;

        Status(int number) {
            this.number = number;
        }

        @Override
        public final int getNumber() {
            return number;
        }

    }

}
