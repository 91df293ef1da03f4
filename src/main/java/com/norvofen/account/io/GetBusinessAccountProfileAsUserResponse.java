/*
 * Holds a protobuf-lite message with a nested BusinessAccount as field 1 and a repeated list of
 * AccountUser entries as field 2, and handles its own wire encoding and decoding. The protobuf
 * runtime sends creation, merging, parsing and freezing through dynamicMethod, while writeTo and
 * getSerializedSize write and measure the bytes. A parse fills a fresh mutable instance in the
 * MERGE_FROM_STREAM loop, and MAKE_IMMUTABLE then freezes the user list. The frozen static default
 * instance backs getDefaultInstance, newBuilder and the lazily created parser.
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

public final class GetBusinessAccountProfileAsUserResponse extends GeneratedMessageLite<GetBusinessAccountProfileAsUserResponse, GetBusinessAccountProfileAsUserResponse.Builder> implements GetBusinessAccountProfileAsUserResponseOrBuilder {
    /**
     * Empty, frozen instance made in the static block; builders and the parser are seeded from it.
     */
    public static final GetBusinessAccountProfileAsUserResponse defaultInstance;
    /**
     * Built on the first GET_PARSER call; volatile so the double-checked lock publishes a fully
     * built parser.
     */
    public static volatile Parser<GetBusinessAccountProfileAsUserResponse> parser;
    /**
     * Presence bits, changed here only when a merge visitor ORs in the other message's bits.
     */
    public int bitField;
    public BusinessAccount businessAccount;
    /**
     * Starts as the shared unmodifiable empty list; parsing copies it to a mutable list before
     * adding.
     */
    public Internal.ProtobufList<AccountUser> accountUsers = emptyProtobufList();

    @Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object obj, java.lang.Object obj2) {
        int i = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBusinessAccountProfileAsUserResponse();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                this.accountUsers.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                GetBusinessAccountProfileAsUserResponse getBusinessAccountProfileAsUserResponse = (GetBusinessAccountProfileAsUserResponse) obj2;
                this.businessAccount = (BusinessAccount) visitor.visitMessage(this.businessAccount, getBusinessAccountProfileAsUserResponse.businessAccount);
                // In a merge the other message's users are appended after this one's, and the
                // nested accounts are combined.
                this.accountUsers = visitor.visitList(this.accountUsers, getBusinessAccountProfileAsUserResponse.accountUsers);
                // Only a merge combines presence bits; other visitors leave them alone.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= getBusinessAccountProfileAsUserResponse.bitField;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // i is never set, so the loop exits only by break: tag 0 at end of input, or
                // skipField returning false on an end-group tag.
                while (i == 0) {
                    try {
                        // tag 10: business account (field 1), tag 18: account user (field 2, repeated)
                        int j = codedInputStream.readTag();
                        if (j != 0) {
                            if (j != 10) {
                                if (j != 18) {
                                    // Unknown fields are skipped, so input carrying extra fields
                                    // still parses.
                                    if (!codedInputStream.skipField(j)) {
                                        break;
                                    }
                                } else {
                                    if (!this.accountUsers.isModifiable()) {
                                        this.accountUsers = GeneratedMessageLite.mutableCopy(this.accountUsers);
                                    }
                                    this.accountUsers.add(codedInputStream.readMessage(AccountUser.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite));
                                }
                            } else {
                                // A second field 1 merges into the first: the earlier account is
                                // kept in a builder and the newly read one is merged on top of it.
                                BusinessAccount.Builder builder = this.businessAccount != null ? (BusinessAccount.Builder) this.businessAccount.toBuilder() : null;
                                this.businessAccount = (BusinessAccount) codedInputStream.readMessage(BusinessAccount.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                if (builder != null) {
                                    // merge the previously read value with the new one
                                    BusinessAccount readAccount = this.businessAccount;
                                    builder.mergeFrom(readAccount);
                                    this.businessAccount = (BusinessAccount) builder.buildPartial();
                                }
                            }
                        } else {
                            break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions that carry the partly parsed
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance; the parsed data lives in this
                // instance.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (GetBusinessAccountProfileAsUserResponse.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    static {
        GetBusinessAccountProfileAsUserResponse getBusinessAccountProfileAsUserResponse = new GetBusinessAccountProfileAsUserResponse();
        defaultInstance = getBusinessAccountProfileAsUserResponse;
        getBusinessAccountProfileAsUserResponse.makeImmutable();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Field 1 is written only when set, ahead of the users, in the same order
        // getSerializedSize counts.
        if (this.businessAccount != null) {
            codedOutputStream.writeMessage(1, this.businessAccount == null ? BusinessAccount.DEFAULT_INSTANCE : this.businessAccount);
        }
        // Each user is a separate field 2 record in list order; an empty list adds no bytes.
        for (int i = 0; i < this.accountUsers.size(); i++) {
            codedOutputStream.writeMessage(2, this.accountUsers.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size; reuse relies on the message not changing once built.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Each message field costs one tag byte, a varint length and its body; for example, an
        // account of 30 bytes adds 1 + 1 + 30 = 32.
        i = this.businessAccount != null ? CodedOutputStream.computeMessageSize(1, this.businessAccount == null ? BusinessAccount.DEFAULT_INSTANCE : this.businessAccount) + 0 : 0;
        for (int i2 = 0; i2 < this.accountUsers.size(); i2++) {
            i += CodedOutputStream.computeMessageSize(2, this.accountUsers.get(i2));
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetBusinessAccountProfileAsUserResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountProfileAsUserResponse> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Parses a complete byte array; malformed input raises InvalidProtocolBufferException.
     */
    public static GetBusinessAccountProfileAsUserResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Seeded with the empty default instance, so a fresh builder yields a message with no account
     * and no users.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetBusinessAccountProfileAsUserResponse, Builder> implements GetBusinessAccountProfileAsUserResponseOrBuilder {
        public Builder() {
            super(GetBusinessAccountProfileAsUserResponse.defaultInstance);
        }
    }
}
