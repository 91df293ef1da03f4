/*
 * Holds an account record as a protobuf-lite message: user id, name and phone as UTF-8 strings in
 * fields 1 to 3, a nested ProfileImage in field 5, and verified and active flags in fields 6 and
 * 7. dynamicMethod carries the generic operations, merging from another AccountInfo through a
 * Visitor and reading fields from a CodedInputStream. writeTo and getSerializedSize emit and
 * measure only fields holding a non-default value. The immutable DEFAULT_INSTANCE seeds builders
 * and the lazily created parser, and the serialized size is cached after its first computation.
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

public final class AccountInfo extends GeneratedMessageLite<AccountInfo, AccountInfo.Builder> implements AccountInfoOrBuilder {
    public static final AccountInfo DEFAULT_INSTANCE;
    public static volatile Parser<AccountInfo> PARSER = null;
    /**
     * Null means absent: a null image is skipped by writeTo and getSerializedSize, while a set one
     * is written even if all its own fields are empty.
     */
    public ProfileImage profileImage;
    /**
     * False is the default and is never written, so a false flag and a missing one read back the
     * same.
     */
    public boolean verified;
    public boolean active;
    /**
     * Strings start empty rather than null because every method calls isEmpty on them without a
     * null check; an empty string counts as unset.
     */
    public String userId = "";
    public String name = "";
    public String phone = "";
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AccountInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AccountInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AccountInfo parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<AccountInfo, Builder> implements AccountInfoOrBuilder {
        public Builder() {
            super(AccountInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        // The default instance is frozen before it serves as the template for builders and the
        // parser.
        AccountInfo accountInfo = new AccountInfo();
        DEFAULT_INSTANCE = accountInfo;
        accountInfo.makeImmutable();
    }

    @Override 
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object visitorOrInput, Object otherOrRegistry) {
        // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) visitorOrInput;
                AccountInfo accountInfo = (AccountInfo) otherOrRegistry;
                // Merge from another AccountInfo: for strings the has-flags are non-emptiness, and
                // for the booleans below both arguments are the flag itself, so true counts as set
                // and false as unset.
                this.userId = visitor.visitString(!this.userId.isEmpty(), this.userId, !accountInfo.userId.isEmpty(), accountInfo.userId);
                this.name = visitor.visitString(!this.name.isEmpty(), this.name, !accountInfo.name.isEmpty(), accountInfo.name);
                this.phone = visitor.visitString(!this.phone.isEmpty(), this.phone, !accountInfo.phone.isEmpty(), accountInfo.phone);
                this.profileImage = (ProfileImage) visitor.visitMessage(this.profileImage, accountInfo.profileImage);
                boolean verified = this.verified;
                boolean otherVerified = accountInfo.verified;
                this.verified = visitor.visitBoolean(verified, verified, otherVerified, otherVerified);
                boolean active = this.active;
                boolean otherActive = accountInfo.active;
                this.active = visitor.visitBoolean(active, active, otherActive, otherActive);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                CodedInputStream codedInputStream = (CodedInputStream) visitorOrInput;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) otherOrRegistry;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                // Tags 10, 18 and 26 are fields 1 to 3 with length-delimited wire
                                // type 2; 42 is field 5, also length-delimited; 48 and 56 are
                                // fields 6 and 7 as varints. Field 4 has no case, so its tag is
                                // skipped like any unknown field.
                                if (tag != 10) {
                                    if (tag != 18) {
                                        if (tag != 26) {
                                            if (tag != 42) {
                                                if (tag != 48) {
                                                    if (tag != 56) {
                                                        if (!codedInputStream.skipField(tag)) {
                                                            done = true;
                                                        }
                                                    } else {
                                                        this.active = codedInputStream.readBool();
                                                    }
                                                } else {
                                                    this.verified = codedInputStream.readBool();
                                                }
                                            } else {
                                                // When an image was already read, the new occurrence
                                                // is merged onto it through a builder instead of
                                                // replacing it, so repeated field-5 entries combine.
                                                ProfileImage.Builder builder = null;
                                                if (this.profileImage != null) {
                                                    builder = (ProfileImage.Builder) this.profileImage.toBuilder();
                                                }
                                                this.profileImage = (ProfileImage) codedInputStream.readMessage(ProfileImage.defaultInstance.getParserForType(), extensionRegistryLite);
                                                if (builder != null) {
                                                    ProfileImage profileImage = this.profileImage;
                                                    builder.mergeFrom(profileImage);
                                                    this.profileImage = (ProfileImage) builder.buildPartial();
                                                }
                                            }
                                        } else {
                                            this.phone = codedInputStream.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.name = codedInputStream.readStringRequireUtf8();
                                    }
                                } else {
                                    // readStringRequireUtf8 rejects invalid UTF-8 with
                                    // InvalidProtocolBufferException, which is wrapped below like
                                    // any other parse error.
                                    this.userId = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message travels with the exception, so fields read
                            // before the error stay visible to the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    } finally {
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new AccountInfo();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Only the first caller builds the parser under the class lock; later calls return
                // the cached one.
                if (PARSER == null) {
                    synchronized (AccountInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override 
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in ascending number order: 1, 2, 3, 5, 6, 7.
        if (!this.userId.isEmpty()) {
            codedOutputStream.writeString(1, this.userId);
        }
        if (!this.name.isEmpty()) {
            codedOutputStream.writeString(2, this.name);
        }
        if (!this.phone.isEmpty()) {
            codedOutputStream.writeString(3, this.phone);
        }
        ProfileImage profileImage = this.profileImage;
        if (profileImage != null) {
            codedOutputStream.writeMessage(5, profileImage == null ? ProfileImage.defaultInstance : profileImage);
        }
        boolean verified = this.verified;
        if (verified) {
            codedOutputStream.writeBool(6, verified);
        }
        boolean active = this.active;
        if (active) {
            codedOutputStream.writeBool(7, active);
        }
    }

    @Override 
    public int getSerializedSize() {
        // -1 means not yet computed; a cached size is returned without recounting.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Example: userId "ab" alone gives one tag byte, one length byte and two data bytes, size
        // 4.
        int size = !this.userId.isEmpty() ? CodedOutputStream.computeStringSize(1, this.userId) + 0 : 0;
        if (!this.name.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.name);
        }
        if (!this.phone.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.phone);
        }
        ProfileImage profileImage = this.profileImage;
        if (profileImage != null) {
            size += CodedOutputStream.computeMessageSize(5, profileImage == null ? ProfileImage.defaultInstance : profileImage);
        }
        boolean verified = this.verified;
        if (verified) {
            // writeTo emits a true flag as two bytes, one tag byte and one value byte.
            size = CommonHelper.protoSize(6, verified, 1, size);
        }
        boolean active = this.active;
        if (active) {
            size = CommonHelper.protoSize(7, active, 1, size);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
