/*
 * Holds a request naming a business account id (field 1), a list of user ids (field 2) and an int
 * role (field 3), and converts it to and from protobuf wire format through the
 * GeneratedMessageLite runtime. writeTo and getSerializedSize follow the same rules: they skip an
 * empty id and a role equal to Role.DEFAULT.value, and they emit one tagged string per user id.
 * The size is cached after its first computation. dynamicMethod parses a stream field by field,
 * merges another instance through a visitor, and freezes the user id list when asked to make the
 * message immutable. The frozen static defaultInstance backs newBuilder, parser and parseFrom.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class InviteUsersToBusinessAccountRequest extends GeneratedMessageLite<InviteUsersToBusinessAccountRequest, InviteUsersToBusinessAccountRequest.Builder> implements InviteUsersToBusinessAccountRequestOrBuilder {
    public static final InviteUsersToBusinessAccountRequest defaultInstance = new InviteUsersToBusinessAccountRequest();
    public static volatile Parser<InviteUsersToBusinessAccountRequest> parser;
    /**
     * Neither read nor written during serialization; a merge through MergeFromVisitor ORs in the
     * other instance's bits.
     */
    public int bitField0_;
    /**
     * Raw int value of the role, written only when it differs from Role.DEFAULT.value.
     */
    public int role_;
    public String businessAccountId_ = "";
    /**
     * Starts as the shared empty list, which cannot be added to; parsing swaps in a mutable copy
     * before the first add.
     */
    public Internal.ProtobufList<String> userIds_ = emptyProtobufList();

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.businessAccountId_.isEmpty()) {
            output.writeString(1, this.businessAccountId_);
        }
        // Each id is written as its own field 2 entry in list order, so duplicates and empty
        // strings are written as they stand.
        for (int i = 0; i < this.userIds_.size(); i++) {
            output.writeString(2, this.userIds_.get(i));
        }
        int role = this.role_;
        if (role != Role.DEFAULT.value) {
            output.writeInt32(3, role);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // An empty id adds nothing, which matches writeTo skipping it.
        size = !this.businessAccountId_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, this.businessAccountId_) : 0;
        int dataSize = 0;
        int i = 0;
        while (i < this.userIds_.size()) {
            dataSize += CodedOutputStream.computeStringSizeNoTag(this.userIds_.get(i));
            i++;
        }
        // Tag 18 fits in one byte, so each element adds one tag byte to its length-prefixed body.
        // For ids "ab" and "c", dataSize is 3 + 2 = 5, and the field adds 5 + 2 = 7 bytes.
        size = (size + dataSize) + (this.userIds_.size() * 1);
        int role = this.role_;
        if (role != Role.DEFAULT.value) {
            size += CodedOutputStream.computeInt32Size(3, role);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        InviteUsersToBusinessAccountRequest otherValue;
        // Cases follow the declaration order of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return defaultInstance;
            case 1: {
                Visitor visitor = (Visitor) arg0;
                otherValue = (InviteUsersToBusinessAccountRequest) arg1;
                // The presence flags handed to the visitor treat an empty id and, below, a zero
                // role as unset.
                this.businessAccountId_ = visitor.visitString(this.businessAccountId_.isEmpty() ^ true, this.businessAccountId_, true ^ otherValue.businessAccountId_.isEmpty(), otherValue.businessAccountId_);
                this.userIds_ = visitor.visitList(this.userIds_, otherValue.userIds_);
                this.role_ = visitor.visitInt(this.role_ != 0, this.role_, otherValue.role_ != 0, otherValue.role_);
                // Presence bits are carried over only when merging, not for other visitors.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= otherValue.bitField0_;
                }
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, wire type 2; readStringRequireUtf8 rejects bytes
                            // that are not valid UTF-8 with an InvalidProtocolBufferException,
                            // which is then wrapped below.
                            case 10:
                                this.businessAccountId_ = input.readStringRequireUtf8();
                                break;
                            // Tag 18 is field 2, wire type 2. Each occurrence appends one id, so
                            // the list keeps wire order.
                            case 18: {
                                String userId = input.readStringRequireUtf8();
                                // The list may be the shared empty list or one frozen earlier, so
                                // it is copied into a mutable list before the add.
                                if (!this.userIds_.isModifiable()) {
                                    this.userIds_ = GeneratedMessageLite.mutableCopy(this.userIds_);
                                }
                                this.userIds_.add(userId);
                                break;
                            }
                            // Tag 24 is field 3 with wire type 0 (3 << 3 | 0), read as a varint
                            // int32; a later occurrence overwrites an earlier one.
                            case 24:
                                this.role_ = input.readInt32();
                                break;
                            default:
                                // Unknown fields are skipped and dropped; a false result from
                                // skipField ends the loop like tag 0.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave through RuntimeException with this partly filled message
                        // attached as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case 3:
                // Freezes the id list, which is the only mutable container here, so the finished
                // message's list cannot be added to.
                this.userIds_.makeImmutable();
                return null;
            case 4:
                return new InviteUsersToBusinessAccountRequest();
            case 5:
                return new Builder();
            case 6:
                return defaultInstance;
            case 7:
                // The first caller builds the parser under the class lock; later callers read the
                // volatile field without locking.
                if (parser == null) {
                    synchronized (InviteUsersToBusinessAccountRequest.class) {
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // Only the parsing case reaches here, since every other case returns or throws.
        return defaultInstance;
    }

    static {
        // Marks the shared default immutable before any builder or parser starts from it.
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static InviteUsersToBusinessAccountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<InviteUsersToBusinessAccountRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static InviteUsersToBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<InviteUsersToBusinessAccountRequest, InviteUsersToBusinessAccountRequest.Builder> implements InviteUsersToBusinessAccountRequestOrBuilder {
        public Builder() {
            super(InviteUsersToBusinessAccountRequest.defaultInstance);
        }
    }
}
