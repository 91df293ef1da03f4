/*
 * Holds a lite protobuf request for deleting a comment reply: comment, content and parent ids, a
 * status number, a reason text and an AccountInfo, numbered 1 to 6 on the wire. writeTo leaves out
 * empty strings, a status of 0 and a null account, and getSerializedSize counts exactly those
 * bytes and caches the total. dynamicMethod is what the protobuf runtime calls to create, merge
 * and parse instances and to get the lazily built shared parser. The nested Status enum names the
 * status numbers, but the field keeps the raw int read from the wire.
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

public final class DeleteCommentReplyRequest extends GeneratedMessageLite<DeleteCommentReplyRequest,
        DeleteCommentReplyRequest.Builder> implements DeleteCommentReplyRequestOrBuilder {
    public static final DeleteCommentReplyRequest DEFAULT_INSTANCE;
    public static volatile Parser<DeleteCommentReplyRequest> PARSER;
    /**
     * Strings start as "" because writeTo, getSerializedSize and VISIT call isEmpty on them; a
     * null here would throw NullPointerException.
     */
    public String commentId_ = "";
    public String contentId_ = "";
    public String parentId_ = "";
    /**
     * Holds the raw wire number rather than a Status constant, so a number outside the enum, such
     * as 7, survives parsing and is written back unchanged.
     */
    public int status_;
    public String reason_ = "";
    /**
     * Null means absent and is not written; a non-null empty account still costs 2 bytes (tag 50,
     * then length 0).
     */
    public AccountInfo accountInfo_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order; the parse loop accepts any order because it
        // dispatches on each tag.
        if (!this.commentId_.isEmpty()) {
            output.writeString(1, this.commentId_);
        }
        if (!this.contentId_.isEmpty()) {
            output.writeString(2, this.contentId_);
        }
        if (!this.parentId_.isEmpty()) {
            output.writeString(3, this.parentId_);
        }
        // Example: status_ = 2 (BLOCKED) writes tag 32 (field 4, wire type 0) and then the varint
        // 2, giving the bytes 0x20 0x02; status_ = 0 writes nothing, and a reader leaves the field
        // at 0.
        if (this.status_ != Status.APPROVED.number) {
            output.writeInt32(4, this.status_);
        }
        if (!this.reason_.isEmpty()) {
            output.writeString(5, this.reason_);
        }
        if (this.accountInfo_ != null) {
            output.writeMessage(6,
                    this.accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo_);
        }
    }

    /**
     * The result is stored in c, where -1 means not yet computed. Fields must not change after the
     * first call. Each condition here must match the one for the same field in
     * writeTo.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!this.commentId_.isEmpty()) {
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
        if (this.status_ != Status.APPROVED.number) {
            // The size is the tag plus the varint: 3 takes 1 + 1 = 2 bytes, while a negative value
            // such as -1 is sign-extended to 10 varint bytes, giving 11.
            size += CodedOutputStream
                    .computeInt32Size(4, this.status_);
        }
        if (!this.reason_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, this.reason_);
        }
        if (this.accountInfo_ != null) {
            // Adds one tag byte, the length varint and the nested message's own serialized size.
            size += CodedOutputStream
                    .computeMessageSize(6,
                            this.accountInfo_ == null ? AccountInfo.DEFAULT_INSTANCE : this.accountInfo_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteCommentReplyRequest();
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
                DeleteCommentReplyRequest other = (DeleteCommentReplyRequest) arg1;
                commentId_ = visitor.visitString(!this.commentId_.isEmpty(), this.commentId_,
                        !other.commentId_.isEmpty(), other.commentId_);
                contentId_ = visitor.visitString(!this.contentId_.isEmpty(), this.contentId_,
                        !other.contentId_.isEmpty(), other.contentId_);
                parentId_ = visitor.visitString(!this.parentId_.isEmpty(), this.parentId_,
                        !other.parentId_.isEmpty(), other.parentId_);
                // For the status, presence means status_ != 0, so a 0 in other counts as unset and
                // does not overwrite a non-zero status here when merging.
                status_ = visitor.visitInt(this.status_ != 0, this.status_,
                        other.status_ != 0, other.status_);
                reason_ = visitor.visitString(!this.reason_.isEmpty(), this.reason_,
                        !other.reason_.isEmpty(), other.reason_);
                accountInfo_ = visitor.visitMessage(this.accountInfo_, other.accountInfo_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input; tags are (field number << 3) |
                        // wire type, so 32 is field 4 as a varint and 42 is field 5 as
                        // length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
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
                            case 32: {
                                // readEnum returns the raw number without checking it against
                                // Status, and it is stored as it is.
                                int rawValue = input.readEnum();

                                status_ = rawValue;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                reason_ = s;
                                break;
                            }
                            case 50: {
                                AccountInfo.Builder subBuilder = null;
                                // An account that is already present, from an earlier tag 50 or a
                                // prior merge, is merged with the new bytes: fields in the new
                                // bytes win, and the others keep their old values.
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
                        // The partly filled instance goes with the exception so callers can see
                        // what was read; it is wrapped because dynamicMethod declares no checked
                        // exceptions.
                        RuntimeException runtimeException = new RuntimeException(e.setUnfinishedMessage(this));
                        throw runtimeException;
                    } catch (IOException e) {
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
                // Only the first callers take the class lock, and the second check makes sure that
                // threads arriving together still create a single parser.
                if (PARSER == null) {
                    synchronized (DeleteCommentReplyRequest.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<DeleteCommentReplyRequest>(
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
     * The numbers are the wire values. APPROVED must stay 0, because it is the default that a()
     * and getSerializedSize() leave out.
     */
    public enum Status implements Internal.EnumLite {
        APPROVED(0),
        ACTIVE(1),
        BLOCKED(2),
        PENDING(3),
        /**
         * Since status_ is a plain int, nothing shown here maps an unknown number to this
         * constant.
         */
        UNRECOGNIZED(-1);

        /**
         * Wire value of the constant; writeTo and getSerializedSize read it directly, and
         * Internal.EnumLite reads it through getNumber.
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

    static {
        // Built during class initialization, so it is ready before newBuilder, parser or parseFrom
        // can use it.
        DEFAULT_INSTANCE = new DeleteCommentReplyRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DeleteCommentReplyRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DeleteCommentReplyRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeleteCommentReplyRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // An empty array gives an all-default request: every string is empty, status_ is 0 and
        // accountInfo_ is null.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<
            DeleteCommentReplyRequest, Builder> implements DeleteCommentReplyRequestOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
