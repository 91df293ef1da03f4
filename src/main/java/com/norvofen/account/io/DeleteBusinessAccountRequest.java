/*
 * Protobuf-lite message with one string field, number 1, which it encodes, sizes and decodes
 * itself, while the lite runtime reaches everything else through dynamicMethod. writeTo and
 * getSerializedSize both leave the field out when it is empty, so an instance with no value
 * encodes to zero bytes. The shared defaultInstance, frozen in the static block, is the prototype
 * that builders start from and that the lazily created parser copies. Stream parsing reads tags
 * one at a time into a fresh mutable instance until the input ends.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteBusinessAccountRequest extends GeneratedMessageLite<DeleteBusinessAccountRequest, DeleteBusinessAccountRequest.Builder>
        implements DeleteBusinessAccountRequestOrBuilder {
    /**
     * Volatile so that the double-checked locking in GET_PARSER hands other threads a fully built
     * parser.
     */
    public static volatile Parser<DeleteBusinessAccountRequest> parser = null;
    /**
     * Every builder and every parse starts from this instance, so it must stay unchanged once the
     * static block has frozen it.
     */
    public static final DeleteBusinessAccountRequest defaultInstance = new DeleteBusinessAccountRequest();
    /**
     * The empty string stands for "not set" and is never written to the wire.
     */
    public String accountId_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.writeString(1, this.accountId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once cached, the stored value is returned even if
        // accountId_ changes later.
        int memoized = memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            int size = 0;
            if (!this.accountId_.isEmpty()) {
                // For example, "abc" costs 1 tag byte, 1 length byte and 3 data bytes, so the size
                // is 5.
                size += CodedOutputStream.computeStringSize(1, this.accountId_);
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so its field begins empty.
        return defaultInstance.toBuilder();
    }

    public static DeleteBusinessAccountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteBusinessAccountRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static DeleteBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array yields an instance
        // whose accountId_ is empty.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteBusinessAccountRequest, Builder>
            implements DeleteBusinessAccountRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteBusinessAccountRequest();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                DeleteBusinessAccountRequest other = (DeleteBusinessAccountRequest) arg1;
                // Presence on each side is judged by non-emptiness, so an empty string in either
                // message counts as unset during the merge.
                this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);

                MergeFromVisitor mergeVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // A tag of 0 means the input is exhausted.
                                done = true;
                                break;
                            // field 1, length-delimited
                            case 10:
                                // 10 is (1 << 3) | 2, field number 1 with wire type 2; bytes that
                                // are not valid UTF-8 fail here, and if field 1 appears twice the
                                // last value read wins.
                                this.accountId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Fields with other numbers are discarded rather than kept;
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked with the partly filled message attached, so the
                        // caller can see what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first converted to the protobuf exception type,
                        // so callers deal with one kind of failure.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }


            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (DeleteBusinessAccountRequest.class) {
                        if (parser == null) {
                            // The parser is built around defaultInstance, so each parse begins
                            // from an empty message.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }

                return parser;
            default:
                // Any method kind not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }


    static {
        // Static initializers run in order, so defaultInstance already exists when it is frozen
        // here.
        defaultInstance.makeImmutable();
    }
}
