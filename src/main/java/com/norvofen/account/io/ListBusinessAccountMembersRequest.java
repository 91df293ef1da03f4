/*
 * Request message with a string in field 1, a 32-bit integer in field 2 and a string in field 3,
 * stored in protobuf-lite form. dynamicMethod handles creation, visitor-based merging, stream
 * parsing and lazy parser creation. getSerializedSize and writeTo share one rule, skipping empty
 * strings and a zero integer, and must stay in step because the size is cached. The static
 * initializer fixes the immutable DEFAULT_INSTANCE that builders and parsing start from.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ListBusinessAccountMembersRequest
        extends
        GeneratedMessageLite<ListBusinessAccountMembersRequest, ListBusinessAccountMembersRequest.Builder>
        implements ListBusinessAccountMembersRequestOrBuilder {
    /**
     * Shared immutable empty prototype, assigned once in the static initializer.
     */
    public static final ListBusinessAccountMembersRequest DEFAULT_INSTANCE;
    /**
     * Volatile for the double-checked locking in GET_PARSER.
     */
    public static volatile Parser<ListBusinessAccountMembersRequest> PARSER;
    /**
     * Zero counts as unset: it is not written, and in a merge a zero from the other message leaves
     * this value unchanged.
     */
    public int intField2_;
    public String stringField1_ = "";
    public String stringField3_ = "";

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        // Starts true and is cleared only when the other message's field 1 is empty; read only in
        // VISIT.
        boolean otherHasField1 = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListBusinessAccountMembersRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                ListBusinessAccountMembersRequest other = (ListBusinessAccountMembersRequest) arg1;
                boolean hasField1 = !this.stringField1_.isEmpty();
                String field1 = this.stringField1_;
                if (other.stringField1_.isEmpty()) {
                    otherHasField1 = false;
                }
                this.stringField1_ = visitor.visitString(hasField1, field1, otherHasField1, other.stringField1_);
                // The integer's presence test is != 0, so merging a message whose field 2 is 0
                // never overwrites a non-zero value here.
                int field2 = this.intField2_;
                int otherField2 = other.intField2_;
                this.intField2_ = visitor.visitInt(field2 != 0, field2, otherField2 != 0, otherField2);
                this.stringField3_ = visitor.visitString(!this.stringField3_.isEmpty(), this.stringField3_, !other.stringField3_.isEmpty(), other.stringField3_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags combine field number and wire type as (number << 3) | type: field 1
                        // string gives 10, field 2 varint gives (2 << 3) | 0 = 16, field 3 string
                        // gives 26. Reading stops at tag 0, which marks end of input.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.stringField1_ = codedInputStream.readStringRequireUtf8();
                            } else if (tag == 16) {
                                this.intField2_ = codedInputStream.readInt32();
                            } else if (tag != 26) {
                                if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                this.stringField3_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly read message to the error before rethrowing it
                        // wrapped.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other I/O error becomes an InvalidProtocolBufferException so callers
                        // see one wrapped type.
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
                    synchronized (ListBusinessAccountMembersRequest.class) {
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
        // -1 means not yet computed; after the first call the cached value is returned, so fields
        // must not change once the size has been read.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (!this.stringField1_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.stringField1_);
        }
        int field2 = this.intField2_;
        if (field2 != 0) {
            // An int32 is sent as a varint and a negative value is sign-extended to ten bytes: 5
            // costs 1 tag byte + 1 = 2, while -1 costs 1 + 10 = 11.
            size += CodedOutputStream.computeInt32Size(2, field2);
        }
        if (!this.stringField3_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.stringField3_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Same fields, order and skip tests as getSerializedSize, so the written length matches
        // the cached size.
        if (!this.stringField1_.isEmpty()) {
            codedOutputStream.writeString(1, this.stringField1_);
        }
        int i = this.intField2_;
        if (i != 0) {
            codedOutputStream.writeInt32(2, i);
        }
        if (!this.stringField3_.isEmpty()) {
            codedOutputStream.writeString(3, this.stringField3_);
        }
    }

    static {
        ListBusinessAccountMembersRequest listBusinessAccountMembersRequest = new ListBusinessAccountMembersRequest();
        DEFAULT_INSTANCE = listBusinessAccountMembersRequest;
        listBusinessAccountMembersRequest.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ListBusinessAccountMembersRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListBusinessAccountMembersRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListBusinessAccountMembersRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array parses to a message
        // with every field unset.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<ListBusinessAccountMembersRequest, Builder> implements
            ListBusinessAccountMembersRequestOrBuilder {
        public Builder() {
            // Seeds the builder with DEFAULT_INSTANCE, so all three fields start unset.
            super(ListBusinessAccountMembersRequest.DEFAULT_INSTANCE);
        }
    }
}
