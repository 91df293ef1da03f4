/*
 * Holds seven string fields and one int field, role_, and converts them to and from the protobuf
 * wire format through the GeneratedMessageLite runtime. writeTo and getSerializedSize decide
 * presence the same way: a string is skipped when empty, and role_ is skipped when it equals
 * Role.DEFAULT.value. Parsing enters through parseFrom or parser(), and the runtime routes it into
 * the MERGE_FROM_STREAM case of dynamicMethod on a fresh mutable instance. Builders and the parser
 * start from the immutable DEFAULT_INSTANCE, and the parser is created once and cached in PARSER.
 * Field numbers 1 to 8 and their wire types must agree across the writer, the size count and the
 * parse loop.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AccountUser extends
        GeneratedMessageLite<AccountUser, AccountUser.Builder> implements
        AccountUserOrBuilder {
    /**
     * Strings start as "" rather than null because every serialize, size and visit path calls
     * isEmpty on them; role_ starts at 0.
     */
    public AccountUser() {
        userId_ = "";
        name_ = "";
        email_ = "";
        phone_ = "";
        photoUrl_ = "";
        token_ = "";
        role_ = 0;
        avatarUrl_ = "";
    }

    public String userId_;

    public String name_;

    public String email_;

    public String phone_;

    public String photoUrl_;

    public String token_;

    public int role_;

    public String avatarUrl_;

    /**
     * Fields go out in ascending field-number order, strings as length-delimited values and role
     * as a varint.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!userId_.isEmpty()) {
            output.writeString(1, userId_);
        }
        if (!name_.isEmpty()) {
            output.writeString(2, name_);
        }
        if (!email_.isEmpty()) {
            output.writeString(3, email_);
        }
        if (!phone_.isEmpty()) {
            output.writeString(4, phone_);
        }
        if (!photoUrl_.isEmpty()) {
            output.writeString(5, photoUrl_);
        }
        if (!token_.isEmpty()) {
            output.writeString(6, token_);
        }
        int role = role_;
        // role_ is written only when it differs from Role.DEFAULT.value, so a role equal to that
        // value leaves no bytes, and a parsed copy keeps role_ as the constructor's 0 unless field
        // 7 was present.
        if (role != Role.DEFAULT.value) {
            // int32 goes out as a varint, so a negative role takes ten bytes, while a small
            // positive one takes a single byte after the tag.
            output.writeInt32(7, role);
        }
        if (!avatarUrl_.isEmpty()) {
            output.writeString(8, avatarUrl_);
        }
    }

    /**
     * Stores the total in memoizedSerializedSize, so later calls return the stored value without
     * reading the fields again.
     */
    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, userId_);
        }
        if (!name_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, name_);
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, email_);
        }
        if (!phone_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, phone_);
        }
        if (!photoUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, photoUrl_);
        }
        if (!token_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, token_);
        }
        int role = role_;
        if (role != Role.DEFAULT.value) {
            // This check must match the one in writeTo, or the reported size would differ from the
            // bytes written; role 3 adds 1 tag byte + 1 value byte = 2.
            size += CodedOutputStream.computeInt32Size(7, role);
        }
        if (!avatarUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, avatarUrl_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The runtime dispatches its generic operations through this switch; what arg0 and arg1 hold
     * depends on the case.
     */
    @Override

    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AccountUser();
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
            // Each field is passed to the visitor with presence flags for both sides, and the
            // visitor decides which value to keep; the merged result is this object.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AccountUser other = (AccountUser) arg1;
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                photoUrl_ = visitor.visitString(!photoUrl_.isEmpty(), photoUrl_, !other.photoUrl_.isEmpty(), other.photoUrl_);
                token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                // For role_ the presence flag is a nonzero test, not a comparison with
                // Role.DEFAULT.value.
                role_ = visitor.visitInt(role_ != 0, role_, other.role_ != 0, other.role_);
                avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_, !other.avatarUrl_.isEmpty(), other.avatarUrl_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until tag 0 or an end-group tag reported by skipField; a
                // tag is field number times 8 plus wire type.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // tag 0 marks the end of the input
                            case 0:
                                done = true;
                                break;
                            case 10:
                                userId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                email_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                phone_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                photoUrl_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                token_ = input.readStringRequireUtf8();
                                break;
                            // 56 is 7 * 8 + 0, field 7 as a varint; 66 is 8 * 8 + 2, field 8 as a
                            // length-delimited string.
                            case 56:
                                // Any int32 read here is stored as is, whether or not Role defines
                                // it.
                                role_ = input.readInt32();
                                break;
                            case 66:
                                avatarUrl_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not stored anywhere, so
                                // serializing this object again leaves them out.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave wrapped in RuntimeException with the partly filled
                        // message attached, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Once parsing ends, control falls into this case; the decoded values are in this
                // object, not in the returned instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER lets a thread that sees a
                // non-null value use it without locking, and the re-read under the lock stops a
                // second parser being built.
                Parser<AccountUser> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountUser.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The builder starts from the default instance, so strings begin as "" and role_ as 0.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AccountUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AccountUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The runtime creates a mutable instance and runs MERGE_FROM_STREAM on it; malformed bytes or
     * invalid UTF-8 raise InvalidProtocolBufferException.
     */
    public static AccountUser parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AccountUser, Builder> implements
            AccountUserOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Built and frozen during class initialization, before any Builder constructor or static
     * method hands it to the runtime.
     */
    public static final AccountUser DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AccountUser();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<AccountUser> PARSER;
}
