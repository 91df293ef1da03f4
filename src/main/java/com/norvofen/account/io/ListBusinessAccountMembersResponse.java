/*
 * Response message carrying a repeated list of AccountUser messages in field 1 and a string in
 * field 2, in protobuf-lite form. dynamicMethod creates instances and builders, freezes the list
 * when the message is made immutable, merges through a visitor, and parses the stream by appending
 * each member as it is read. getSerializedSize counts, and writeTo emits, every member in list
 * order followed by the string when it is not empty. The static initializer builds the immutable
 * DEFAULT_INSTANCE used as the starting point for builders and parsing.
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

public final class ListBusinessAccountMembersResponse extends
        GeneratedMessageLite<ListBusinessAccountMembersResponse, ListBusinessAccountMembersResponse.Builder> implements
        ListBusinessAccountMembersResponseOrBuilder {
    public static final ListBusinessAccountMembersResponse DEFAULT_INSTANCE;
    public static volatile Parser<ListBusinessAccountMembersResponse> PARSER;
    /**
     * Only touched by the merge in VISIT, where the other message's bits are OR'd in.
     */
    public int bitField0_;
    /**
     * Starts as the shared empty list, which cannot be modified; parsing swaps in a mutable copy
     * before the first add.
     */
    public Internal.ProtobufList<AccountUser> members_ = emptyProtobufList();
    public String stringField2_ = "";

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListBusinessAccountMembersResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the list so a message made immutable, such as DEFAULT_INSTANCE, cannot
                // have members added later.
                this.members_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ListBusinessAccountMembersResponse other = (ListBusinessAccountMembersResponse) arg1;
                // With the merge visitor the other message's members are appended after this
                // message's own, so duplicates are kept.
                this.members_ = visitor.visitList(this.members_, other.members_);
                this.stringField2_ = visitor.visitString(!this.stringField2_.isEmpty(), this.stringField2_, !other.stringField2_.isEmpty(), other.stringField2_);
                // The bit field is combined only when the visitor is the merge visitor.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, and each occurrence
                        // adds one member; tag 18 is field 2, and tag 0 ends the input.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // The list may still be the shared immutable empty list, so it is
                                // copied to a mutable one before the first add.
                                if (!this.members_.isModifiable()) {
                                    this.members_ = GeneratedMessageLite.mutableCopy(this.members_);
                                }
                                // Each member is parsed with AccountUser's own parser and the same
                                // extension registry.
                                this.members_.add(codedInputStream.readMessage(AccountUser.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite));
                            } else if (tag != 18) {
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.stringField2_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message, including members read so far, to the
                        // wrapped error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null check inside the lock keeps two racing threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (ListBusinessAccountMembersResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    public int getSerializedSize() {
        // -1 means not yet computed; the cached value is returned afterwards, so the list and
        // string must not change once the size has been read.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        for (int index = 0; index < this.members_.size(); index++) {
            // Each member costs a tag byte, a length varint and its own size: a member of 7 bytes
            // adds 1 + 1 + 7 = 9. An empty list adds nothing.
            size += CodedOutputStream.computeMessageSize(1, this.members_.get(index));
        }
        if (!this.stringField2_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.stringField2_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Members are written in list order under the same rules as getSerializedSize, so the
        // output length matches the cached size.
        for (int i = 0; i < this.members_.size(); i++) {
            codedOutputStream.writeMessage(1, this.members_.get(i));
        }
        if (!this.stringField2_.isEmpty()) {
            codedOutputStream.writeString(2, this.stringField2_);
        }
    }

    static {
        ListBusinessAccountMembersResponse listBusinessAccountMembersResponse = new ListBusinessAccountMembersResponse();
        DEFAULT_INSTANCE = listBusinessAccountMembersResponse;
        listBusinessAccountMembersResponse.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ListBusinessAccountMembersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListBusinessAccountMembersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListBusinessAccountMembersResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // An empty array parses to a message with no members and an empty string; malformed bytes
        // raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<ListBusinessAccountMembersResponse, Builder> implements
            ListBusinessAccountMembersResponseOrBuilder {
        public Builder() {
            // Seeds the builder with DEFAULT_INSTANCE, so it begins with no members.
            super(ListBusinessAccountMembersResponse.DEFAULT_INSTANCE);
        }
    }
}
