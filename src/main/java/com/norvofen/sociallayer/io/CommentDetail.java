package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import util.FieldSizes;

import java.io.IOException;

/**
 * Message holding a UserComment and six scalar fields in protobuf wire format. Fields at their
 * default (null, 0, false) are left off the wire, so a reader cannot tell them from unset ones.
 */
public final class CommentDetail extends
        GeneratedMessageLite<CommentDetail, CommentDetail.Builder> implements
        CommentDetailOrBuilder {
    public CommentDetail() {
    }
    public UserComment userComment_;

    public long createdAt_;

    public long updatedAt_;

    public boolean isEdited_;

    public boolean isHidden_;

    public boolean isReported_;

    public long count_;

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only a non-null userComment_ is written. A null field and an absent field are the same
        // on the wire.
        if (userComment_ != null) {
            output.b(1, userComment_ == null ?
                    UserComment.DEFAULT_INSTANCE : userComment_);
        }
        // Scalars equal to their default are skipped, following the proto3 rule, so a zero here
        // reads back as zero.
        if (createdAt_ != 0L) {
            output.d(2, createdAt_);
        }
        if (updatedAt_ != 0L) {
            output.d(3, updatedAt_);
        }
        if (isEdited_) {
            output.a(4, isEdited_);
        }
        if (isHidden_) {
            output.a(5, isHidden_);
        }
        if (isReported_) {
            output.a(6, isReported_);
        }
        if (count_ != 0L) {
            output.d(7, count_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 in c means no size has been stored yet. Any other value is returned
        // without walking the fields, and the total computed below is stored back into c.
        int size = c;
        if (size != -1) return size;

        // This must test the same fields under the same conditions as writeTo. Otherwise the
        // length prefix a parent writes for this message would disagree with the bytes that follow
        // it.
        size = 0;
        if (userComment_ != null) {
            size += CodedOutputStream
                    .a(1, userComment_ == null ?
                            UserComment.DEFAULT_INSTANCE : userComment_);
        }
        if (createdAt_ != 0L) {
            size += CodedOutputStream
                    .b(2, createdAt_);
        }
        if (updatedAt_ != 0L) {
            size += CodedOutputStream
                    .b(3, updatedAt_);
        }
        if (isEdited_) {
            // FieldSizes returns the new running total rather than an increment, which is why the
            // result is assigned and not added.
            size = FieldSizes.addFieldSize(4, isEdited_, 1, size);
        }
        if (isHidden_) {
            size = FieldSizes.addFieldSize(5, isHidden_, 1, size);
        }
        if (isReported_) {
            size = FieldSizes.addFieldSize(6, isReported_, 1, size);
        }
        if (count_ != 0L) {
            size += CodedOutputStream
                    .b(7, count_);
        }
        c = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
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
                userComment_ = visitor.a(userComment_, other.userComment_);
                // Each scalar is passed with a flag saying whether it differs from its default, so
                // a zero or false in other counts as not set.
                createdAt_ = visitor.a(createdAt_ != 0L, createdAt_, other.createdAt_ != 0L, other.createdAt_);
                updatedAt_ = visitor.a(updatedAt_ != 0L, updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
                isEdited_ = visitor.a(isEdited_, isEdited_, other.isEdited_, other.isEdited_);
                isHidden_ = visitor.a(isHidden_, isHidden_, other.isHidden_, other.isHidden_);
                isReported_ = visitor.a(isReported_, isReported_, other.isReported_, other.isReported_);
                count_ = visitor.a(count_ != 0L, count_, other.count_ != 0L, other.count_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .a) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is (field number << 3) | wire type. Tag 10 is field 1,
                        // length-delimited; tags 16 through 56 are fields 2 to 7 as varints, e.g.
                        // (7 << 3) | 0 = 56. No field has number 0, so tag 0 ends the loop.
                        int tag = input.j();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                UserComment.Builder subBuilder = null;
                                if (userComment_ != null) {
                                    // When field 1 appears again, the new UserComment is merged
                                    // into the existing one instead of replacing it, as protobuf
                                    // requires for singular message fields.
                                    subBuilder = userComment_.j();
                                }
                                userComment_ = input.a(UserComment.DEFAULT_INSTANCE.g(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.e();
                                    subBuilder.b.a(MergeFromVisitor.a, userComment_);
                                    userComment_ = subBuilder.d();
                                }
                                break;
                            }
                            case 16: {
                                createdAt_ = input.g();
                                break;
                            }
                            case 24: {
                                updatedAt_ = input.g();
                                break;
                            }
                            case 32: {
                                isEdited_ = input.a();
                                break;
                            }
                            case 40: {
                                isHidden_ = input.a();
                                break;
                            }
                            case 48: {
                                isReported_ = input.a();
                                break;
                            }
                            case 56: {
                                count_ = input.g();
                                break;
                            }
                            default: {
                                // Unrecognised tags are passed to input.f. A false result stops
                                // parsing, the same way tag 0 does.
                                if (!input.f(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Both failure paths surface as a RuntimeException with an
                    // InvalidProtocolBufferException cause. An IOException is converted first, so
                    // callers only see one cause type.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).a(this));
                } finally {
                }
            }
            // after parsing, falls through and returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation. PARSER is volatile, so a thread that skips the lock
                // still sees a fully built parser.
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
        // Builders start from DEFAULT_INSTANCE, so it has to be assigned here before any Builder
        // is created.
        DEFAULT_INSTANCE = new CommentDetail();
        DEFAULT_INSTANCE.h();
    }

    public static volatile Parser<CommentDetail> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CommentDetail, Builder> implements
            CommentDetailOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
