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

public final class UserReply extends GeneratedMessageLite<UserReply, UserReply.Builder> implements UserReplyOrBuilder {
    /**
     * Created lazily by the GET_PARSER branch; it is volatile so that a thread reading it outside
     * the lock sees a fully built parser.
     */
    public static volatile Parser<UserReply> PARSER;
    /**
     * Shared template with every field at its default; the static block below freezes it, and
     * Builder, parser() and parseFrom all start from it.
     */
    public static final UserReply DEFAULT_INSTANCE = new UserReply();

    /**
     * Raw wire value of Status, kept as an int so a number outside the enum survives a parse and
     * re-serialise unchanged; 0 (APPROVED) is never written.
     */
    public int status;

    /**
     * Null means absent: writeTo and getSerializedSize then leave out field 6 entirely rather than
     * writing an empty message.
     */
    public ReplyMessage replyMessage;

    /**
     * Written as field 7 only when it differs from MessageType.TEXT.value.
     */
    public int messageType;

    /**
     * Field 8; authorInfo, field 12, has the same AccountInfo type, and both are left out while
     * null.
     */
    public AccountInfo accountInfo;

    /**
     * The three timestamps are int64 fields 9 to 11, each left out when zero; a negative value
     * costs ten bytes as an int64 varint.
     */
    public long createdTime;

    public long updatedTime;

    public long deletedTime;

    public AccountInfo authorInfo;

    /**
     * The four flags are bool fields 13, 14, 15 and 17, each written only when true, so false and
     * absent read back the same.
     */
    public boolean pinned;

    public boolean edited;

    public boolean hidden;

    /**
     * Field 16, so its tag needs two bytes: (16 << 3) | 0 = 128, which is past the one-byte varint
     * limit of 127.
     */
    public long likeCount;

    public boolean reported;

    /**
     * The four strings start empty and must never be set to null, because writeTo and getSerializedSize() call
     * isEmpty() on them.
     */
    public String userId = "";

    public String userName = "";

    public String avatarUrl = "";

    public String text = "";

    /**
     * getNumber returns the value given to each constant. In this class only APPROVED's 0 is used,
     * as the default that writeTo and getSerializedSize leave out.
     */
    public enum Status implements Internal.EnumLite {
        APPROVED(0),
        ACTIVE(1),
        BLOCKED(2),
        PENDING(3),
        UNRECOGNIZED(-1);

        public final int value;

        private Status(int i) {
            this.value = i;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    static {
        // Freezes the shared default before any builder or parser copies from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Emits fields in ascending number order and skips any value equal to its default. Every test
     * here must stay in step with getSerializedSize, because a parent message writes this
     * message's length prefix from that size before calling writeTo.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.userId.isEmpty()) {
            codedOutputStream.writeString(1, this.userId);
        }
        if (!this.userName.isEmpty()) {
            codedOutputStream.writeString(2, this.userName);
        }
        if (!this.avatarUrl.isEmpty()) {
            codedOutputStream.writeString(3, this.avatarUrl);
        }
        if (!this.text.isEmpty()) {
            codedOutputStream.writeString(4, this.text);
        }
        // A default status adds no bytes; PENDING (3), for example, becomes tag byte (5 << 3) | 0
        // = 40 followed by the byte 3.
        if (this.status != Status.APPROVED.value) {
            codedOutputStream.writeInt32(5, this.status);
        }
        // A sub-message is written length-delimited, with tag (6 << 3) | 2 = 50, followed by its
        // own size and bytes, and only when the field is non-null.
        ReplyMessage replyMessage = this.replyMessage;
        if (replyMessage != null) {
            codedOutputStream.writeMessage(6, replyMessage == null ? ReplyMessage.DEFAULT_INSTANCE : replyMessage);
        }
        if (this.messageType != MessageType.TEXT.value) {
            codedOutputStream.writeInt32(7, this.messageType);
        }
        AccountInfo accountInfo = this.accountInfo;
        if (accountInfo != null) {
            codedOutputStream.writeMessage(8, accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo);
        }
        long createdTime = this.createdTime;
        if (createdTime != 0) {
            codedOutputStream.writeInt64(9, createdTime);
        }
        long updatedTime = this.updatedTime;
        if (updatedTime != 0) {
            codedOutputStream.writeInt64(10, updatedTime);
        }
        long deletedTime = this.deletedTime;
        if (deletedTime != 0) {
            codedOutputStream.writeInt64(11, deletedTime);
        }
        AccountInfo authorInfo = this.authorInfo;
        if (authorInfo != null) {
            codedOutputStream.writeMessage(12, authorInfo == null ? AccountInfo.DEFAULT_INSTANCE : authorInfo);
        }
        // Each boolean is copied to a local and written only when true, as a tag byte plus a
        // one-byte value; pinned, for example, becomes 104, 1.
        boolean pinned = this.pinned;
        if (pinned) {
            codedOutputStream.writeBool(13, pinned);
        }
        boolean edited = this.edited;
        if (edited) {
            codedOutputStream.writeBool(14, edited);
        }
        boolean hidden = this.hidden;
        if (hidden) {
            codedOutputStream.writeBool(15, hidden);
        }
        long likeCount = this.likeCount;
        if (likeCount != 0) {
            codedOutputStream.writeInt64(16, likeCount);
        }
        boolean reported = this.reported;
        if (reported) {
            codedOutputStream.writeBool(17, reported);
        }
    }

    /**
     * Caches the total in memoizedSerializedSize, where -1 means not yet computed. After the first
     * call the cached number is returned as is and nothing in this class clears it, so set the
     * fields before the first call.
     */
    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.userId.isEmpty()) {
            // Starts the running total; a five-character ASCII userId, for example, costs 1 tag
            // byte + 1 length byte + 5 = 7.
            size = 0 + CodedOutputStream.computeStringSize(1, this.userId);
        }
        if (!this.userName.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.userName);
        }
        if (!this.avatarUrl.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.avatarUrl);
        }
        if (!this.text.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.text);
        }
        if (this.status != Status.APPROVED.value) {
            size += CodedOutputStream.computeInt32Size(5, this.status);
        }
        ReplyMessage replyMessage = this.replyMessage;
        if (replyMessage != null) {
            size += CodedOutputStream.computeMessageSize(6, replyMessage == null ? ReplyMessage.DEFAULT_INSTANCE : replyMessage);
        }
        if (this.messageType != MessageType.TEXT.value) {
            size += CodedOutputStream.computeInt32Size(7, this.messageType);
        }
        AccountInfo accountInfo = this.accountInfo;
        if (accountInfo != null) {
            size += CodedOutputStream.computeMessageSize(8, accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo);
        }
        long createdTime = this.createdTime;
        if (createdTime != 0) {
            size += CodedOutputStream.computeInt64Size(9, createdTime);
        }
        long updatedTime = this.updatedTime;
        if (updatedTime != 0) {
            size += CodedOutputStream.computeInt64Size(10, updatedTime);
        }
        long deletedTime = this.deletedTime;
        if (deletedTime != 0) {
            size += CodedOutputStream.computeInt64Size(11, deletedTime);
        }
        AccountInfo authorInfo = this.authorInfo;
        if (authorInfo != null) {
            size += CodedOutputStream.computeMessageSize(12, authorInfo == null ? AccountInfo.DEFAULT_INSTANCE : authorInfo);
        }
        boolean pinned = this.pinned;
        if (pinned) {
            // The bool fields go through CommonHelper.addBoolFieldSize, which gets the field
            // number, the value, a 1 and the running total and returns the new total, in place of
            // the += used for the other fields.
            size = CommonHelper.addBoolFieldSize(13, pinned, 1, size);
        }
        boolean edited = this.edited;
        if (edited) {
            size = CommonHelper.addBoolFieldSize(14, edited, 1, size);
        }
        boolean hidden = this.hidden;
        if (hidden) {
            size = CommonHelper.addBoolFieldSize(15, hidden, 1, size);
        }
        long likeCount = this.likeCount;
        if (likeCount != 0) {
            size += CodedOutputStream.computeInt64Size(16, likeCount);
        }
        boolean reported = this.reported;
        if (reported) {
            size = CommonHelper.addBoolFieldSize(17, reported, 1, size);
        }
        // Stores the result so later calls return it without recomputing, including the call made
        // while a parent message is being written.
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Single dispatch point that GeneratedMessageLite uses for its copy, parse, builder and parser
     * hooks. Branches that break instead of returning reach the final return of DEFAULT_INSTANCE.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Combines this message with arg1 through the given Visitor, field by field. Strings
            // and numbers pass presence flags taken from being non-empty or non-zero, messages
            // pass both references, and booleans pass their own value as the flag.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserReply userReply = (UserReply) arg1;
                this.userId = visitor.visitString(!this.userId.isEmpty(), this.userId, !userReply.userId.isEmpty(), userReply.userId);
                this.userName = visitor.visitString(!this.userName.isEmpty(), this.userName, !userReply.userName.isEmpty(), userReply.userName);
                this.avatarUrl = visitor.visitString(!this.avatarUrl.isEmpty(), this.avatarUrl, !userReply.avatarUrl.isEmpty(), userReply.avatarUrl);
                this.text = visitor.visitString(!this.text.isEmpty(), this.text, !userReply.text.isEmpty(), userReply.text);
                this.status = visitor.visitInt(this.status != 0, this.status, userReply.status != 0, userReply.status);
                this.replyMessage = visitor.visitMessage(this.replyMessage, userReply.replyMessage);
                this.messageType = visitor.visitInt(this.messageType != 0, this.messageType, userReply.messageType != 0, userReply.messageType);
                this.accountInfo = visitor.visitMessage(this.accountInfo, userReply.accountInfo);
                this.createdTime = visitor.visitLong(this.createdTime != 0, this.createdTime, userReply.createdTime != 0, userReply.createdTime);
                this.updatedTime = visitor.visitLong(this.updatedTime != 0, this.updatedTime, userReply.updatedTime != 0, userReply.updatedTime);
                this.deletedTime = visitor.visitLong(this.deletedTime != 0, this.deletedTime, userReply.deletedTime != 0, userReply.deletedTime);
                this.authorInfo = visitor.visitMessage(this.authorInfo, userReply.authorInfo);
                this.pinned = visitor.visitBoolean(this.pinned, this.pinned, userReply.pinned, userReply.pinned);
                this.edited = visitor.visitBoolean(this.edited, this.edited, userReply.edited, userReply.edited);
                this.hidden = visitor.visitBoolean(this.hidden, this.hidden, userReply.hidden, userReply.hidden);
                this.likeCount = visitor.visitLong(this.likeCount != 0, this.likeCount, userReply.likeCount != 0, userReply.likeCount);
                this.reported = visitor.visitBoolean(this.reported, this.reported, userReply.reported, userReply.reported);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads tag after tag until readTag returns 0 at end of input or skipField returns
            // false at an end-group tag. Each tag is (field number << 3) | wire type, so 10 is
            // field 1 length-delimited and 40 is field 5 as a varint. When a scalar field appears
            // twice, the later value is kept.
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.userId = codedInputStream.readStringRequireUtf8();
                                break;
                            case 18:
                                this.userName = codedInputStream.readStringRequireUtf8();
                                break;
                            case 26:
                                this.avatarUrl = codedInputStream.readStringRequireUtf8();
                                break;
                            case 34:
                                this.text = codedInputStream.readStringRequireUtf8();
                                break;
                            case 40:
                                this.status = codedInputStream.readInt32();
                                break;
                            // If a value is already stored, it is turned into a builder first; the
                            // new occurrence is then parsed and merged over it, and buildPartial
                            // stores the result. This way, split occurrences of field 6 combine
                            // rather than replace each other.
                            case 50: {
                                ReplyMessage.Builder builder = null;
                                if (this.replyMessage != null) {
                                    builder = (ReplyMessage.Builder) this.replyMessage.toBuilder();
                                }
                                this.replyMessage = codedInputStream.readMessage(ReplyMessage.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                if (builder != null) {
                                    ReplyMessage parsed = this.replyMessage;
                                    builder.mergeFrom(parsed);
                                    this.replyMessage = (ReplyMessage) builder.buildPartial();
                                }
                                break;
                            }
                            case 56:
                                this.messageType = codedInputStream.readInt32();
                                break;
                            // Same merge-on-repeat handling as field 6, here for field 8; tag 98
                            // below does the same for field 12.
                            case 66: {
                                AccountInfo.Builder builder = null;
                                if (this.accountInfo != null) {
                                    builder = (AccountInfo.Builder) this.accountInfo.toBuilder();
                                }
                                this.accountInfo = codedInputStream.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                if (builder != null) {
                                    AccountInfo parsed = this.accountInfo;
                                    builder.mergeFrom(parsed);
                                    this.accountInfo = (AccountInfo) builder.buildPartial();
                                }
                                break;
                            }
                            case 72:
                                this.createdTime = codedInputStream.readInt64();
                                break;
                            case 80:
                                this.updatedTime = codedInputStream.readInt64();
                                break;
                            case 88:
                                this.deletedTime = codedInputStream.readInt64();
                                break;
                            case 98: {
                                AccountInfo.Builder builder = null;
                                if (this.authorInfo != null) {
                                    builder = (AccountInfo.Builder) this.authorInfo.toBuilder();
                                }
                                this.authorInfo = codedInputStream.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                if (builder != null) {
                                    AccountInfo parsed = this.authorInfo;
                                    builder.mergeFrom(parsed);
                                    this.authorInfo = (AccountInfo) builder.buildPartial();
                                }
                                break;
                            }
                            case 104:
                                this.pinned = codedInputStream.readBool();
                                break;
                            case 112:
                                this.edited = codedInputStream.readBool();
                                break;
                            case 120:
                                this.hidden = codedInputStream.readBool();
                                break;
                            // 128 and 136 are fields 16 and 17 as varints; their tags take two
                            // bytes on the wire, but readTag returns the full number.
                            case 128:
                                this.likeCount = codedInputStream.readInt64();
                                break;
                            case 136:
                                this.reported = codedInputStream.readBool();
                                break;
                            // Unknown fields are skipped and not stored on the message; a false
                            // result from skipField, for an end-group tag, ends this message.
                            default:
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                                break;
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
                return new UserReply();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                break;
            // Double-checked locking on the class object creates one parser for the class, built
            // on DEFAULT_INSTANCE, and reuses it after that.
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UserReply.class) {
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

    /**
     * A builder starts from the default instance, so every field begins empty, zero, false or
     * null.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UserReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UserReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses a whole byte array through the MERGE_FROM_STREAM branch and declares
     * InvalidProtocolBufferException for malformed input.
     */
    public static UserReply parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Its only member passes DEFAULT_INSTANCE to the base builder as the message to start from.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserReply, Builder> implements UserReplyOrBuilder {
        public Builder() {
            super(UserReply.DEFAULT_INSTANCE);
        }
    }
}
