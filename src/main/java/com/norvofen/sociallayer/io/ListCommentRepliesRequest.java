/*
 * Holds a request of three strings, an int32 count and one AccountInfo sub-message, and converts
 * it to and from protobuf binary form through the lite runtime's dynamicMethod dispatch. Wire
 * fields 1 to 5 are, in order, firstString_, secondString_, count_, thirdString_ and account_, and
 * writeTo, getSerializedSize and the parse loop all follow that order. Default values, meaning
 * empty strings, a zero count and a null account, are never written and count as unset when
 * merging, so a count of 0 cannot be told apart from no count. The shared DEFAULT_INSTANCE backs
 * the builder, the parser and every static accessor.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class ListCommentRepliesRequest extends
        GeneratedMessageLite<ListCommentRepliesRequest, ListCommentRepliesRequest.Builder> implements
        ListCommentRepliesRequestOrBuilder {
    /**
     * Shared empty request, frozen in the static block; the parser and builders start from it, so
     * its public fields must stay untouched.
     */
    public static final ListCommentRepliesRequest DEFAULT_INSTANCE;
    /**
     * Built lazily on first GET_PARSER; volatile so double-checked locking publishes it safely.
     */
    public static volatile Parser<ListCommentRepliesRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new ListCommentRepliesRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Defaults are "" rather than null, which the isEmpty checks rely on.
     */
    public String firstString_ = "";
    public String secondString_ = "";
    /**
     * Wire field 3, a varint; 0 is the default and is neither written nor treated as present.
     */
    public int count_;
    public String thirdString_ = "";
    /**
     * Wire field 5; null means unset.
     */
    public AccountInfo account_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.firstString_.isEmpty()) {
            output.writeString(1, this.firstString_);
        }
        if (!this.secondString_.isEmpty()) {
            output.writeString(2, this.secondString_);
        }
        int count = this.count_;
        if (count != 0) {
            output.writeInt32(3, count);
        }
        if (!this.thirdString_.isEmpty()) {
            output.writeString(4, this.thirdString_);
        }
        if (this.account_ != null) {
            output.writeMessage(5, this.account_ == null ? AccountInfo.DEFAULT_INSTANCE : this.account_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; later calls reuse the cached sum, so fields should be set
        // before the first call.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.firstString_.isEmpty()) {
            size = 0 + CodedOutputStream.computeStringSize(1, this.firstString_);
        }
        if (!this.secondString_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.secondString_);
        }
        int count = this.count_;
        if (count != 0) {
            // Example: count 5 costs 1 tag byte + 1 value byte = 2; a negative count is
            // sign-extended to a 10-byte varint, so 11 bytes.
            size += CodedOutputStream.computeInt32Size(3, count);
        }
        if (!this.thirdString_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.thirdString_);
        }
        if (this.account_ != null) {
            size += CodedOutputStream.computeMessageSize(5, this.account_ == null ? AccountInfo.DEFAULT_INSTANCE : this.account_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Declared outside the switch but only read and lowered in VISIT, where it becomes false
        // when other.count_ is 0.
        boolean otherHasCount = true;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListCommentRepliesRequest();
            case IS_INITIALIZED:
                // A non-null result means the message is initialized
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                boolean hasCount;
                Visitor visitor = (Visitor) arg0;
                ListCommentRepliesRequest other = (ListCommentRepliesRequest) arg1;
                this.firstString_ = visitor.visitString(!this.firstString_.isEmpty(), this.firstString_, !other.firstString_.isEmpty(), other.firstString_);
                this.secondString_ = visitor.visitString(!this.secondString_.isEmpty(), this.secondString_, !other.secondString_.isEmpty(), other.secondString_);
                // Presence of the int is taken from non-zero: with this.count_ = 3 and
                // other.count_ = 0, hasCount is true and otherHasCount false, so a merge keeps 3;
                // with other.count_ = 7 a merge takes 7.
                int count = this.count_;
                if (count != 0) {
                    hasCount = true;
                } else {
                    hasCount = false;
                }
                int otherCount = other.count_;
                if (otherCount == 0) {
                    otherHasCount = false;
                }
                this.count_ = visitor.visitInt(hasCount, count, otherHasCount, otherCount);
                this.thirdString_ = visitor.visitString(!this.thirdString_.isEmpty(), this.thirdString_, !other.thirdString_.isEmpty(), other.thirdString_);
                this.account_ = visitor.visitMessage(this.account_, other.account_);
                GeneratedMessageLite.MergeFromVisitor mergefromvisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags are field number shifted left 3 plus wire type: 24 = 3<<3|0 is
                        // field 3 as a varint, while 10, 18, 34 and 42 are length-delimited fields
                        // 1, 2, 4 and 5.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.firstString_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.secondString_ = input.readStringRequireUtf8();
                            } else if (tag == 24) {
                                // A repeated count overwrites, so the last value in the stream
                                // wins.
                                this.count_ = input.readInt32();
                            } else if (tag == 34) {
                                this.thirdString_ = input.readStringRequireUtf8();
                            } else if (tag == 42) {
                                // When an account is already held, its builder is taken first so
                                // the new one is merged over it rather than replacing it.
                                AccountInfo.Builder subBuilder = null;
                                if (this.account_ != null) {
                                    subBuilder = (AccountInfo.Builder) this.account_.toBuilder();
                                }
                                this.account_ = (AccountInfo) input.readMessage(AccountInfo.DEFAULT_INSTANCE.getParserForType(), extensions);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.account_);
                                    this.account_ = (AccountInfo) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the error is wrapped,
                        // carrying this partly filled request; I/O failures below are first turned
                        // into the same exception type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed fields live in this object; the return below only ends the call.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second check inside the lock keeps racing threads from each building a
                // parser.
                if (PARSER == null) {
                    synchronized (ListCommentRepliesRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ListCommentRepliesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ListCommentRepliesRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListCommentRepliesRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array gives every field
        // its default, including count 0.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<ListCommentRepliesRequest, Builder> implements
            ListCommentRepliesRequestOrBuilder {
        /**
         * Seeds the builder from the shared default instance, so it starts with every field unset.
         */
        public Builder() {
            super(ListCommentRepliesRequest.DEFAULT_INSTANCE);
        }
    }
}
