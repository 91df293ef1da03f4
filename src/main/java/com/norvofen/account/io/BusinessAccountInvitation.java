/*
 * Holds an invitation record as a protocol-buffer lite message and converts it to and from the
 * wire format. The record has an id, mobile, email, role, status and message strings, a nested
 * InvitedUser and a 64-bit expiry value. The runtime drives it through dynamicMethod: parsing
 * fills a fresh mutable instance through MERGE_FROM_STREAM, and merging goes through VISIT.
 * Builders and the lazily built PARSER start from the frozen DEFAULT_INSTANCE. writeTo and
 * getSerializedSize emit fields in field-number order, 1 to 8, which differs from the order the
 * fields are declared, and both skip the same default values.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class BusinessAccountInvitation extends GeneratedMessageLite<
        BusinessAccountInvitation,
        BusinessAccountInvitation.Builder> implements
        BusinessAccountInvitationOrBuilder {
    /**
     * Built on the first GET_PARSER request and published through this volatile field, so other
     * threads see a fully constructed parser.
     */
    public static volatile Parser<BusinessAccountInvitation> PARSER;
    /**
     * Shared template with every field at its default. It is frozen in the static block below and
     * must stay unmodified.
     */
    public static final BusinessAccountInvitation DEFAULT_INSTANCE = new BusinessAccountInvitation();
    /**
     * Field 7 on the wire; null means absent.
     */
    public InvitedUser invitedUser_;
    /**
     * Field 8 on the wire, encoded as a signed 64-bit varint. A value of 0 means unset and is
     * neither written nor counted.
     */
    public long expiresAt_;
    public String id_ = "";
    public String mobile_ = "";
    public String email_ = "";
    public String role_ = "";
    public String status_ = "";
    public String message_ = "";

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public BusinessAccountInvitation() {
    }

    public static Builder newBuilder() {
        // The builder is seeded from the default instance, so every field starts at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BusinessAccountInvitation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<BusinessAccountInvitation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static BusinessAccountInvitation parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Fields missing from data keep their defaults. Malformed input throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BusinessAccountInvitation,
                    BusinessAccountInvitation.Builder> implements
            BusinessAccountInvitationOrBuilder {
        public Builder() {
            // The runtime gets the builder's working copy through NEW_MUTABLE_INSTANCE on the
            // default instance, leaving the template untouched.
            super(DEFAULT_INSTANCE);
        }


    }


    @java.lang.Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BusinessAccountInvitation();
            }
            case IS_INITIALIZED: {
                // Any non-null result signals that the message is initialized. No field is
                // checked.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since every field is a String, a long or a nested
                // message, with no list to lock.
                return null;
            }
            case NEW_BUILDER: {
                return new BusinessAccountInvitation.Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BusinessAccountInvitation other = (BusinessAccountInvitation) arg1;
                // For strings, non-empty means set, and the visitor decides which side's value to
                // keep.
                id_ = visitor.visitString(!id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                mobile_ = visitor.visitString(!mobile_.isEmpty(), mobile_,
                        !other.mobile_.isEmpty(), other.mobile_);
                email_ = visitor.visitString(!email_.isEmpty(), email_,
                        !other.email_.isEmpty(), other.email_);
                role_ = visitor.visitString(!role_.isEmpty(), role_,
                        !other.role_.isEmpty(), other.role_);
                status_ = visitor.visitString(!status_.isEmpty(), status_,
                        !other.status_.isEmpty(), other.status_);
                message_ = visitor.visitString(!message_.isEmpty(), message_,
                        !other.message_.isEmpty(), other.message_);
                invitedUser_ = (InvitedUser) visitor.visitMessage(invitedUser_, other.invitedUser_);
                // A zero expiry counts as unset, matching writeTo, which skips it.
                expiresAt_ = visitor.visitLong(expiresAt_ != 0L, expiresAt_,
                        other.expiresAt_ != 0L, other.expiresAt_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    // this message has no bit fields to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // Tags follow (field << 3) | wire type. Tags 10 through 50 are fields 1 to
                        // 6 length-delimited, 58 is field 7, and 64 is field 8 as a varint; 0 ends
                        // the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Invalid UTF-8 is rejected. If the field occurs again, the later
                                // value overwrites this one.
                                String s = input.readStringRequireUtf8();

                                id_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                mobile_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                email_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                role_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();

                                status_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();

                                message_ = s;
                                break;
                            }
                            case 58: {
                                // If an InvitedUser was already read, the new one is merged into
                                // it instead of replacing it.
                                InvitedUser.Builder subBuilder = null;
                                if (invitedUser_ != null) {
                                    subBuilder = invitedUser_.toBuilder();
                                }
                                invitedUser_ = input.readMessage(InvitedUser.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(invitedUser_);
                                    invitedUser_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 64: {
                                // Read as a plain int64 varint, so a negative value arrives as a
                                // ten-byte encoding.
                                expiresAt_ = input.readInt64();
                                break;
                            }
                            default: {
                                // Unknown fields are dropped. When skipField returns false on an
                                // end-group tag, the loop also stops.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped in an
                    // unchecked one with the partial message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O failures become InvalidProtocolBufferException first, so callers see one
                    // error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Reached directly and by fall-through after parsing. In the parse case the data
                // is already stored in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking keeps later calls lock-free while making sure only one
                // parser is built.
                if (PARSER == null) {
                    synchronized (BusinessAccountInvitation.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
            throws IOException {

        // Each condition here must stay identical to the matching one in getSerializedSize, or the
        // declared size and the written bytes disagree.
        if (!id_.isEmpty()) {
            output.writeString(1, id_);
        }
        if (!mobile_.isEmpty()) {
            output.writeString(2, mobile_);
        }
        if (!email_.isEmpty()) {
            output.writeString(3, email_);
        }
        if (!role_.isEmpty()) {
            output.writeString(4, role_);
        }
        if (!status_.isEmpty()) {
            output.writeString(5, status_);
        }
        if (!message_.isEmpty()) {
            output.writeString(6, message_);
        }
        if (invitedUser_ != null) {
            output.writeMessage(7, invitedUser_);
        }
        if (expiresAt_ != 0L) {
            // Example: 300 is written as tag byte 64 followed by two varint bytes.
            output.writeInt64(8, expiresAt_);
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Later calls return the cached value unchanged, so it
        // reflects the fields as they were at the first call.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!id_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, id_);
        }
        if (!mobile_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, mobile_);
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, email_);
        }
        if (!role_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, role_);
        }
        if (!status_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, status_);
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, message_);
        }
        if (invitedUser_ != null) {
            size += CodedOutputStream.computeMessageSize(7, invitedUser_);
        }
        if (expiresAt_ != 0L) {
            // Example: expiresAt_ of 300 adds 1 tag byte + 2 varint bytes = 3, while a negative
            // value adds 1 + 10 = 11.
            size += CodedOutputStream.computeInt64Size(8, expiresAt_);
        }
        // Stored so the early return above serves later calls.
        memoizedSerializedSize = size;
        return size;
    }


}
