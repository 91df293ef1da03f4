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
 * Protocol buffer lite message for a reply, with fields numbered 1 to 17 on the wire. Each parser
 * tag is the field number shifted left by three plus the wire type. So userId, field 1 and
 * length-delimited (type 2), reads as tag 10, and likeCount, field 16 as a varint, reads as tag
 * 128.
 */
public final class UserReply extends GeneratedMessageLite<UserReply, UserReply.Builder> implements UserReplyOrBuilder {
    /**
     * Set lazily under the class lock in GET_PARSER. volatile lets the unlocked first check see a
     * fully built parser.
     */
    public static volatile Parser<UserReply> PARSER;
    public static final UserReply DEFAULT_INSTANCE = new UserReply();

    public int status;

    public ReplyMessage replyMessage;

    public int messageType;

    public AccountInfo accountInfo;

    public long createdTime;

    public long updatedTime;

    public long deletedTime;

    public AccountInfo authorInfo;

    public boolean pinned;

    public boolean edited;

    public boolean hidden;

    public long likeCount;

    public boolean reported;

    /**
     * The four strings start empty and must never be set to null, because a() and c() call
     * isEmpty() on them.
     */
    public String userId = "";

    public String userName = "";

    public String avatarUrl = "";

    public String text = "";

    /**
     * APPROVED is 0, the status value that a() leaves off the wire.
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
        public final int a() {
            return this.value;
        }
    }

    static {
        DEFAULT_INSTANCE.h();
    }

    @Override
    public void a(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.userId.isEmpty()) {
            codedOutputStream.b(1, this.userId);
        }
        if (!this.userName.isEmpty()) {
            codedOutputStream.b(2, this.userName);
        }
        if (!this.avatarUrl.isEmpty()) {
            codedOutputStream.b(3, this.avatarUrl);
        }
        if (!this.text.isEmpty()) {
            codedOutputStream.b(4, this.text);
        }
        if (this.status != Status.APPROVED.value) {
            codedOutputStream.d(5, this.status);
        }
        // A null message means absent, so field 6 is written only when it is set.
        ReplyMessage replyMessage = this.replyMessage;
        if (replyMessage != null) {
            codedOutputStream.b(6, replyMessage == null ? ReplyMessage.DEFAULT_INSTANCE : replyMessage);
        }
        if (this.messageType != MessageType.TEXT.value) {
            codedOutputStream.d(7, this.messageType);
        }
        AccountInfo accountInfo = this.accountInfo;
        if (accountInfo != null) {
            codedOutputStream.b(8, accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo);
        }
        long createdTime = this.createdTime;
        if (createdTime != 0) {
            codedOutputStream.d(9, createdTime);
        }
        long updatedTime = this.updatedTime;
        if (updatedTime != 0) {
            codedOutputStream.d(10, updatedTime);
        }
        long deletedTime = this.deletedTime;
        if (deletedTime != 0) {
            codedOutputStream.d(11, deletedTime);
        }
        AccountInfo authorInfo = this.authorInfo;
        if (authorInfo != null) {
            codedOutputStream.b(12, authorInfo == null ? AccountInfo.DEFAULT_INSTANCE : authorInfo);
        }
        boolean pinned = this.pinned;
        if (pinned) {
            codedOutputStream.a(13, pinned);
        }
        boolean edited = this.edited;
        if (edited) {
            codedOutputStream.a(14, edited);
        }
        boolean hidden = this.hidden;
        if (hidden) {
            codedOutputStream.a(15, hidden);
        }
        long likeCount = this.likeCount;
        if (likeCount != 0) {
            codedOutputStream.d(16, likeCount);
        }
        boolean reported = this.reported;
        if (reported) {
            codedOutputStream.a(17, reported);
        }
    }

    @Override
    public int c() {
        // -1 means not computed yet. Any other stored value is returned as is, so the sum is
        // worked out once and then reused.
        int memoized = this.c;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!this.userId.isEmpty()) {
            size = 0 + CodedOutputStream.a(1, this.userId);
        }
        if (!this.userName.isEmpty()) {
            size += CodedOutputStream.a(2, this.userName);
        }
        if (!this.avatarUrl.isEmpty()) {
            size += CodedOutputStream.a(3, this.avatarUrl);
        }
        if (!this.text.isEmpty()) {
            size += CodedOutputStream.a(4, this.text);
        }
        if (this.status != Status.APPROVED.value) {
            size += CodedOutputStream.a(5, this.status);
        }
        ReplyMessage replyMessage = this.replyMessage;
        if (replyMessage != null) {
            size += CodedOutputStream.a(6, replyMessage == null ? ReplyMessage.DEFAULT_INSTANCE : replyMessage);
        }
        if (this.messageType != MessageType.TEXT.value) {
            size += CodedOutputStream.a(7, this.messageType);
        }
        AccountInfo accountInfo = this.accountInfo;
        if (accountInfo != null) {
            size += CodedOutputStream.a(8, accountInfo == null ? AccountInfo.DEFAULT_INSTANCE : accountInfo);
        }
        long createdTime = this.createdTime;
        if (createdTime != 0) {
            size += CodedOutputStream.b(9, createdTime);
        }
        long updatedTime = this.updatedTime;
        if (updatedTime != 0) {
            size += CodedOutputStream.b(10, updatedTime);
        }
        long deletedTime = this.deletedTime;
        if (deletedTime != 0) {
            size += CodedOutputStream.b(11, deletedTime);
        }
        AccountInfo authorInfo = this.authorInfo;
        if (authorInfo != null) {
            size += CodedOutputStream.a(12, authorInfo == null ? AccountInfo.DEFAULT_INSTANCE : authorInfo);
        }
        boolean pinned = this.pinned;
        if (pinned) {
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
            size += CodedOutputStream.b(16, likeCount);
        }
        boolean reported = this.reported;
        if (reported) {
            size = CommonHelper.addBoolFieldSize(17, reported, 1, size);
        }
        this.c = size;
        return size;
    }

    @Override
    public final Object a(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Merges another UserReply into this one field by field through the visitor, then
            // returns this.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                UserReply userReply = (UserReply) arg1;
                this.userId = visitor.a(!this.userId.isEmpty(), this.userId, !userReply.userId.isEmpty(), userReply.userId);
                this.userName = visitor.a(!this.userName.isEmpty(), this.userName, !userReply.userName.isEmpty(), userReply.userName);
                this.avatarUrl = visitor.a(!this.avatarUrl.isEmpty(), this.avatarUrl, !userReply.avatarUrl.isEmpty(), userReply.avatarUrl);
                this.text = visitor.a(!this.text.isEmpty(), this.text, !userReply.text.isEmpty(), userReply.text);
                this.status = visitor.a(this.status != 0, this.status, userReply.status != 0, userReply.status);
                this.replyMessage = visitor.a(this.replyMessage, userReply.replyMessage);
                this.messageType = visitor.a(this.messageType != 0, this.messageType, userReply.messageType != 0, userReply.messageType);
                this.accountInfo = visitor.a(this.accountInfo, userReply.accountInfo);
                this.createdTime = visitor.a(this.createdTime != 0, this.createdTime, userReply.createdTime != 0, userReply.createdTime);
                this.updatedTime = visitor.a(this.updatedTime != 0, this.updatedTime, userReply.updatedTime != 0, userReply.updatedTime);
                this.deletedTime = visitor.a(this.deletedTime != 0, this.deletedTime, userReply.deletedTime != 0, userReply.deletedTime);
                this.authorInfo = visitor.a(this.authorInfo, userReply.authorInfo);
                this.pinned = visitor.a(this.pinned, this.pinned, userReply.pinned, userReply.pinned);
                this.edited = visitor.a(this.edited, this.edited, userReply.edited, userReply.edited);
                this.hidden = visitor.a(this.hidden, this.hidden, userReply.hidden, userReply.hidden);
                this.likeCount = visitor.a(this.likeCount != 0, this.likeCount, userReply.likeCount != 0, userReply.likeCount);
                this.reported = visitor.a(this.reported, this.reported, userReply.reported, userReply.reported);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until tag 0, which marks the end of input, or until the default
                // branch stops the loop.
                while (!done) {
                    try {
                        int tag = codedInputStream.j();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.userId = codedInputStream.i();
                                break;
                            case 18:
                                this.userName = codedInputStream.i();
                                break;
                            case 26:
                                this.avatarUrl = codedInputStream.i();
                                break;
                            case 34:
                                this.text = codedInputStream.i();
                                break;
                            case 40:
                                this.status = codedInputStream.f();
                                break;
                            // Field 6 can occur more than once in a stream. When a value is
                            // already held, the newly parsed one is merged over it through a
                            // builder rather than replacing it.
                            case 50: {
                                ReplyMessage.Builder builder = null;
                                if (this.replyMessage != null) {
                                    builder = (ReplyMessage.Builder) this.replyMessage.j();
                                }
                                this.replyMessage = codedInputStream.a(ReplyMessage.DEFAULT_INSTANCE.g(), extensionRegistryLite);
                                if (builder != null) {
                                    ReplyMessage parsed = this.replyMessage;
                                    builder.e();
                                    builder.b.a(GeneratedMessageLite.MergeFromVisitor.a, parsed);
                                    this.replyMessage = (ReplyMessage) builder.d();
                                }
                                break;
                            }
                            case 56:
                                this.messageType = codedInputStream.f();
                                break;
                            // The same merge-over-existing handling as field 6, here for
                            // accountInfo at tag 66 (8 << 3 | 2).
                            case 66: {
                                AccountInfo.Builder builder = null;
                                if (this.accountInfo != null) {
                                    builder = (AccountInfo.Builder) this.accountInfo.j();
                                }
                                this.accountInfo = codedInputStream.a(AccountInfo.DEFAULT_INSTANCE.g(), extensionRegistryLite);
                                if (builder != null) {
                                    AccountInfo parsed = this.accountInfo;
                                    builder.e();
                                    builder.b.a(GeneratedMessageLite.MergeFromVisitor.a, parsed);
                                    this.accountInfo = (AccountInfo) builder.d();
                                }
                                break;
                            }
                            case 72:
                                this.createdTime = codedInputStream.g();
                                break;
                            case 80:
                                this.updatedTime = codedInputStream.g();
                                break;
                            case 88:
                                this.deletedTime = codedInputStream.g();
                                break;
                            // The same handling again, for authorInfo at tag 98 (12 << 3 | 2).
                            case 98: {
                                AccountInfo.Builder builder = null;
                                if (this.authorInfo != null) {
                                    builder = (AccountInfo.Builder) this.authorInfo.j();
                                }
                                this.authorInfo = codedInputStream.a(AccountInfo.DEFAULT_INSTANCE.g(), extensionRegistryLite);
                                if (builder != null) {
                                    AccountInfo parsed = this.authorInfo;
                                    builder.e();
                                    builder.b.a(GeneratedMessageLite.MergeFromVisitor.a, parsed);
                                    this.authorInfo = (AccountInfo) builder.d();
                                }
                                break;
                            }
                            case 104:
                                this.pinned = codedInputStream.a();
                                break;
                            case 112:
                                this.edited = codedInputStream.a();
                                break;
                            case 120:
                                this.hidden = codedInputStream.a();
                                break;
                            // Fields 16 and above take a two-byte tag. 128 is 16 << 3 with varint
                            // type 0.
                            case 128:
                                this.likeCount = codedInputStream.g();
                                break;
                            case 136:
                                this.reported = codedInputStream.a();
                                break;
                            // Any other tag is passed to the stream, and a false result ends the
                            // loop.
                            default:
                                if (!codedInputStream.f(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).a(this));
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
            case GET_PARSER:
                // Double-checked so that only the first callers take the lock.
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

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<UserReply, Builder> implements UserReplyOrBuilder {
        public Builder() {
            super(UserReply.DEFAULT_INSTANCE);
        }
    }
}
