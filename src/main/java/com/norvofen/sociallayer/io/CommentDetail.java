/*
 * A protobuf-lite message carrying a nested UserComment, three int64 fields (createdAt_,
 * updatedAt_, count_) and three boolean flags, with its wire encoding written out by hand. writeTo
 * and getSerializedSize go through the fields in the same order and skip any field left at its
 * unset value (null, 0L or false), so a new field has to be added to both. dynamicMethod is the
 * single entry point the protobuf runtime calls to create, merge, parse and look up the parser.
 * Parsing fills the public fields of a fresh mutable instance tag by tag. DEFAULT_INSTANCE, built
 * in the static block, backs newBuilder, parser and parseFrom.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.helpers.CommonHelper;

import java.io.IOException;

public final class CommentDetail extends
        GeneratedMessageLite<CommentDetail, CommentDetail.Builder> implements
        CommentDetailOrBuilder {
    public CommentDetail() {
    }

    /**
     * Field 1. Null means absent, so the field is then neither written nor counted in the size.
     */
    public UserComment userComment_;

    /**
     * Field 2. Like updatedAt_ and count_, a value of 0L is treated as unset and is not written,
     * so after a round trip a stored zero cannot be told apart from an absent value.
     */
    public long createdAt_;

    public long updatedAt_;

    /**
     * Field 4. False is the unset value, so only true is ever written; the same holds for
     * isHidden_ and isReported_.
     */
    public boolean isEdited_;

    public boolean isHidden_;

    public boolean isReported_;

    public long count_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Written as a length-delimited sub-message: tag byte 10, then the nested message's size,
        // then its bytes.
        if (userComment_ != null) {
            output.writeMessage(1, userComment_ == null ?
                    UserComment.DEFAULT_INSTANCE : userComment_);
        }
        if (createdAt_ != 0L) {
            // writeInt64 emits a varint. For createdAt_ = 1000 that is tag byte 16 followed by two
            // value bytes, three bytes in all.
            output.writeInt64(2, createdAt_);
        }
        if (updatedAt_ != 0L) {
            output.writeInt64(3, updatedAt_);
        }
        if (isEdited_) {
            output.writeBool(4, isEdited_);
        }
        if (isHidden_) {
            output.writeBool(5, isHidden_);
        }
        if (isReported_) {
            output.writeBool(6, isReported_);
        }
        if (count_ != 0L) {
            output.writeInt64(7, count_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize starts at -1. After the first call the total is cached and is
        // never recomputed here, so the public fields must not change once the size has been
        // taken, or writeTo and the cached size will disagree.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (userComment_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, userComment_ == null ?
                            UserComment.DEFAULT_INSTANCE : userComment_);
        }
        if (createdAt_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, createdAt_);
        }
        if (updatedAt_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, updatedAt_);
        }
        if (isEdited_) {
            // CommonHelper.addFieldSize returns the new running total rather than an increment,
            // which is why the result is assigned and not added.
            size = CommonHelper.addFieldSize(4, isEdited_, 1, size);
        }
        if (isHidden_) {
            size = CommonHelper.addFieldSize(5, isHidden_, 1, size);
        }
        if (isReported_) {
            size = CommonHelper.addFieldSize(6, isReported_, 1, size);
        }
        if (count_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(7, count_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The runtime parses by asking for NEW_MUTABLE_INSTANCE, then MERGE_FROM_STREAM on that
        // instance, then MAKE_IMMUTABLE. Any operation without a case here reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommentDetail();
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
                CommentDetail other = (CommentDetail) arg1;
                // With the merge visitor, a non-null sub-message from other is merged into this
                // one, or taken as it is when this one is null.
                userComment_ = visitor.visitMessage(userComment_, other.userComment_);
                // Presence is tested as value != 0L. Under merging, a nonzero value in other
                // replaces this one and a zero in other leaves this one in place: 5 merged with 0
                // stays 5, and 5 merged with 9 becomes 9.
                createdAt_ = visitor.visitLong(createdAt_ != 0L, createdAt_, other.createdAt_ != 0L, other.createdAt_);
                updatedAt_ = visitor.visitLong(updatedAt_ != 0L, updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
                // For booleans the value serves as its own presence flag, so merging a false from
                // other never clears a true here.
                isEdited_ = visitor.visitBoolean(isEdited_, isEdited_, other.isEdited_, other.isEdited_);
                isHidden_ = visitor.visitBoolean(isHidden_, isHidden_, other.isHidden_, other.isHidden_);
                isReported_ = visitor.visitBoolean(isReported_, isReported_, other.isReported_, other.isReported_);
                count_ = visitor.visitLong(count_ != 0L, count_, other.count_ != 0L, other.count_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns (field number << 3) | wire type, or 0 at the end of
                        // input. Field 7 as a varint gives 7 << 3 | 0 = 56, and field 1 as
                        // length-delimited gives 1 << 3 | 2 = 10.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // When field 1 appears more than once, the new sub-message is
                                // merged over the earlier one through a builder instead of
                                // replacing it, which is how protobuf treats repeated singular
                                // message fields.
                                UserComment.Builder subBuilder = null;
                                if (userComment_ != null) {
                                    subBuilder = userComment_.toBuilder();
                                }
                                userComment_ = input.readMessage(UserComment.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(userComment_);
                                    userComment_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 16: {
                                createdAt_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                updatedAt_ = input.readInt64();
                                break;
                            }
                            case 32: {
                                isEdited_ = input.readBool();
                                break;
                            }
                            case 40: {
                                isHidden_ = input.readBool();
                                break;
                            }
                            case 48: {
                                isReported_ = input.readBool();
                                break;
                            }
                            case 56: {
                                count_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unrecognised tags are passed to input.skipField. A false result stops
                                // parsing, the same way tag 0 does.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message. Wrapping it in a
                    // RuntimeException lets it leave dynamicMethod, which declares no checked
                    // exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are turned into an InvalidProtocolBufferException with
                    // the same text, so callers see one exception type.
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
                // Double-checked locking. Because PARSER is volatile, a thread that sees it
                // non-null outside the lock also sees a fully built parser, and only one parser is
                // ever stored.
                if (PARSER == null) {
                    synchronized (CommentDetail.class) {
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

    public static final CommentDetail DEFAULT_INSTANCE;
    static {
        // The default instance has every field at its unset value and is frozen before any builder
        // or parser uses it.
        DEFAULT_INSTANCE = new CommentDetail();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<CommentDetail> PARSER;
    public static Builder newBuilder() {
        // Builders start as copies of the default instance, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CommentDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CommentDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Runs the NEW_MUTABLE_INSTANCE and MERGE_FROM_STREAM path above over the bytes. Malformed
     * input comes out as InvalidProtocolBufferException.
     */
    public static CommentDetail parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommentDetail, Builder> implements
            CommentDetailOrBuilder {
        /**
         * DEFAULT_INSTANCE gives the builder the prototype it copies to make a new mutable
         * message.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
