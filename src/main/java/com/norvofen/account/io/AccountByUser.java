/*
 * Holds six string fields and converts them to and from the protobuf wire format through the
 * GeneratedMessageLite runtime. Output goes through writeTo and getSerializedSize, which both
 * treat an empty string as unset and spend no bytes on it. Parsing enters through parseFrom or
 * parser(), and the runtime routes it into the MERGE_FROM_STREAM case of dynamicMethod on a fresh
 * mutable instance. Builders and the parser all start from the shared immutable DEFAULT_INSTANCE
 * made in the static block, and the parser is built once on first request and cached in PARSER.
 * Field numbers 1 to 6 must agree across writeTo, getSerializedSize and the tag cases of the parse
 * loop.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AccountByUser extends
        GeneratedMessageLite<AccountByUser, AccountByUser.Builder> implements
        AccountByUserOrBuilder {
    /**
     * Every field starts as "" rather than null, because writeTo, getSerializedSize and the VISIT
     * case call isEmpty on each field and would throw on null.
     */
    public AccountByUser() {
        userId_ = "";
        name_ = "";
        email_ = "";
        phone_ = "";
        photoUrl_ = "";
        token_ = "";
    }

    public String userId_;

    public String name_;

    public String email_;

    public String phone_;

    public String photoUrl_;

    public String token_;

    /**
     * Writes fields in ascending field-number order as length-delimited strings; a field holding
     * "" is omitted, and a decoded copy reads it back as "" as well.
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
            // Each term is tag bytes plus length bytes plus UTF-8 bytes; for userId_ "abc" that is
            // 1 + 1 + 3 = 5.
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
                return new AccountByUser();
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
            // Each visitString call gets a presence flag for both sides, computed as a non-empty
            // test, and the visitor chooses the value to keep; the merged result is this object.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                AccountByUser other = (AccountByUser) arg1;
                userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
                name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                phone_ = visitor.visitString(!phone_.isEmpty(), phone_, !other.phone_.isEmpty(), other.phone_);
                photoUrl_ = visitor.visitString(!photoUrl_.isEmpty(), photoUrl_, !other.photoUrl_.isEmpty(), other.photoUrl_);
                token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tag per pass until tag 0 or until skipField reports an end-group tag.
                // A tag is field number times 8 plus wire type, so 10 is field 1 with wire type 2
                // (length-delimited) and 50 is 6 * 8 + 2.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // tag 0 marks the end of the input
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 rejects invalid UTF-8 with
                                // InvalidProtocolBufferException; a field seen twice keeps its
                                // last value.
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
                            default:
                                // Unknown fields are skipped and not stored anywhere, so
                                // serializing this object again leaves them out.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so failures leave wrapped
                        // in RuntimeException with the partly filled message attached.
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
                // Double-checked lazy creation: PARSER is volatile, so a thread that sees it
                // non-null also sees a fully built parser, and the second read under the lock
                // keeps two threads from each making one.
                Parser<AccountByUser> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountByUser.class) {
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
     * The builder starts from the default instance, so all six fields begin as "".
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AccountByUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AccountByUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The runtime creates a mutable instance and runs MERGE_FROM_STREAM on it; malformed bytes
     * raise InvalidProtocolBufferException.
     */
    public static AccountByUser parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AccountByUser, Builder> implements
            AccountByUserOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Built and frozen during class initialization, before any Builder constructor or static
     * method can pass it to the runtime.
     */
    public static final AccountByUser DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AccountByUser();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static volatile Parser<AccountByUser> PARSER;
}
