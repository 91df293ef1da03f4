/*
 * Holds an invitation link message made of four strings, a nested InvitedUser and a signed 64-bit
 * expiry time, and converts it to and from the protobuf wire format. writeTo and getSerializedSize
 * walk fields 1 to 6 in the same order and skip empty strings, a null user and a zero time, and
 * the size is cached after the first computation. Parsing goes through parseFrom or parser(),
 * which reach dynamicMethod's MERGE_FROM_STREAM case to fill a fresh instance tag by tag. One
 * immutable DEFAULT_INSTANCE, built in the static block, is the prototype for builders, parsing
 * and the lazily created PARSER.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf type {@code BusinessAccountInvitationLink}
 */
public  final class BusinessAccountInvitationLink extends
        GeneratedMessageLite<
                BusinessAccountInvitationLink, BusinessAccountInvitationLink.Builder> implements
        BusinessAccountInvitationLinkOrBuilder {
    /**
     * Strings start as "" rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty on them; invitedUser_ stays null to mean absent and expiryTime_ starts at 0.
     */
    public BusinessAccountInvitationLink() {
        url_ = "";
        code_ = "";
        email_ = "";
        message_ = "";
    }

    /**
     * These public strings must never be set to null, or writeTo and getSerializedSize throw
     * NullPointerException; "" is treated as unset and is not written.
     */
    public String url_;
    public String code_;
    public String email_;
    public String message_;
    /**
     * Null means absent: it is then neither written nor counted, and a parsed field 5 becomes the
     * value.
     */
    public InvitedUser invitedUser_;
    /**
     * Zero counts as unset and is not written; negative values are legal but take the full
     * ten-byte varint.
     */
    public long expiryTime_;

    /**
     * Fields go out in ascending number order, and the skip conditions must match
     * getSerializedSize exactly or the computed length will disagree with the bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!url_.isEmpty()) {
            output.writeString(1, url_);
        }
        if (!code_.isEmpty()) {
            output.writeString(2, code_);
        }
        if (!email_.isEmpty()) {
            output.writeString(3, email_);
        }
        if (!message_.isEmpty()) {
            output.writeString(4, message_);
        }
        if (invitedUser_ != null) {
            output.writeMessage(5, invitedUser_ == null ? InvitedUser.DEFAULT_INSTANCE : invitedUser_);
        }
        if (expiryTime_ != 0L) {
            output.writeInt64(6, expiryTime_);
        }
    }

    /**
     * A cached value other than -1 is returned at once, so set every field before the first call;
     * later changes to the public fields are not seen by this method.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For example, url_ = "abc" adds 5 bytes: one tag byte, one length byte and three
        // characters.
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, url_);
        }
        if (!code_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, code_);
        }
        if (!email_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, email_);
        }
        if (!message_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, message_);
        }
        if (invitedUser_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, invitedUser_ == null ? InvitedUser.getDefaultInstance() : invitedUser_);
        }
        // expiryTime_ = 1 adds 2 bytes (tag plus a one-byte varint), while -1 adds 11.
        if (expiryTime_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, expiryTime_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Protobuf type {@code BusinessAccountInvitationLink}
     */
    public static Builder newBuilder() {
        // Starts from the empty default instance, so every field of the builder begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static BusinessAccountInvitationLink getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared PARSER, created on first use in the GET_PARSER case.
     */
    public static com.google.protobuf.Parser<BusinessAccountInvitationLink> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Builds a new message from the bytes through the default instance's parser, so the
     * MERGE_FROM_STREAM case does the field decoding.
     */
    public static BusinessAccountInvitationLink parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The constructor hands DEFAULT_INSTANCE to the base builder as the message to copy from.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    BusinessAccountInvitationLink, Builder> implements
            BusinessAccountInvitationLinkOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    /**
     * The base class calls this single entry point with a MethodToInvoke value; arg0 and arg1
     * change meaning per case.
     */
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Each field is passed together with whether it is non-empty or non-zero on each side,
            // so the visitor can tell a set value from a default before choosing or merging.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BusinessAccountInvitationLink other = (BusinessAccountInvitationLink) arg1;
                url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                code_ = visitor.visitString(!code_.isEmpty(), code_, !other.code_.isEmpty(), other.code_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                message_ = visitor.visitString(!message_.isEmpty(), message_, !other.message_.isEmpty(), other.message_);
                invitedUser_ = visitor.visitMessage(invitedUser_, other.invitedUser_);
                expiryTime_ = visitor.visitLong(expiryTime_ != 0L, expiryTime_, other.expiryTime_ != 0L, other.expiryTime_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            // Reads fields into this instance until the input ends; a field seen twice keeps the
            // last string or long read.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by three plus the wire type; 0 ends the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is (1 << 3) | 2, field 1 length-delimited; readStringRequireUtf8
                            // fails on bytes that are not valid UTF-8.
                            case 10:
                                url_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                code_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                email_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                message_ = input.readStringRequireUtf8();
                                break;
                            // 42 is (5 << 3) | 2, the nested InvitedUser message.
                            case 42: {
                                GeneratedMessageLite.Builder builder;
                                if (invitedUser_ != null) {
                                    builder = (InvitedUser.Builder) invitedUser_.toBuilder();
                                } else {
                                    builder = null;
                                }
                                invitedUser_ = input.readMessage(InvitedUser.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (builder != null) {
                                    // Merge the newly read value into the one already present.
                                    InvitedUser readUser = invitedUser_;
                                    builder.mergeFrom(readUser);
                                    invitedUser_ = (InvitedUser) builder.buildPartial();
                                }
                                break;
                            }
                            // 48 is (6 << 3) | 0, a varint.
                            case 48:
                                expiryTime_ = input.readInt64();
                                break;
                            // Unknown fields are skipped so the message can still be read;
                            // skipField returns false for an end-group tag, which also ends the
                            // loop.
                            default:
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths wrap an InvalidProtocolBufferException that carries
                        // this partly filled message, rethrown unchecked because dynamicMethod
                        // cannot declare checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                // Gives the parser an empty instance to fill before MERGE_FROM_STREAM runs.
                return new BusinessAccountInvitationLink();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again inside it, so only one parser is published even when several threads race.
                Parser<BusinessAccountInvitationLink> parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessAccountInvitationLink.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<BusinessAccountInvitationLink>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch to this shared
        // return.
        return DEFAULT_INSTANCE;
    }


    public static final BusinessAccountInvitationLink DEFAULT_INSTANCE;
    static {
        // The default instance is created and frozen while the class initialises, before any
        // builder, parser or parseFrom call can use it.
        BusinessAccountInvitationLink defaultInstance = new BusinessAccountInvitationLink();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    /**
     * Volatile so the parser written inside the lock in GET_PARSER is seen fully built by threads
     * that read it without the lock.
     */
    public static volatile Parser<BusinessAccountInvitationLink> PARSER;

}
