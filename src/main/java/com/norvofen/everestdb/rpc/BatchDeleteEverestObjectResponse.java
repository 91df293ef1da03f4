/*
 * Protocol-buffer-lite message holding the result of one delete: a key as string field 1, an error
 * message as string field 2 and a deleted count as int64 field 3. An empty string or a zero count
 * is treated as unset, so writeTo and getSerializedSize skip such values and the VISIT branch
 * merges only set ones. Parsing goes through parseFrom or the cached parser into dynamicMethod's
 * MERGE_FROM_STREAM branch, which overwrites each field as its tag arrives, so a repeated field
 * keeps its last value. The shared defaultInstance, with empty strings and a zero count, is the
 * template for builders and parsers.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class BatchDeleteEverestObjectResponse extends GeneratedMessageLite<BatchDeleteEverestObjectResponse, BatchDeleteEverestObjectResponse.Builder> implements BatchDeleteEverestObjectResponseOrBuilder {
    public static final BatchDeleteEverestObjectResponse defaultInstance = new BatchDeleteEverestObjectResponse();
    /**
     * Left null until GET_PARSER first needs it; volatile for the double-checked creation there.
     */
    public static volatile Parser<BatchDeleteEverestObjectResponse> parser;
    /**
     * Zero means unset here: it is neither written out nor copied over a non-zero value during a
     * merge.
     */
    public long deletedCount_;
    /**
     * Starts empty rather than null, so the isEmpty checks below never meet null.
     */
    public String deleteKey_ = "";
    public String errorMessage_ = "";

    static {
        // Marks the shared default immutable; with no list fields, MAKE_IMMUTABLE below has
        // nothing further to freeze.
        defaultInstance.makeImmutable();
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static BatchDeleteEverestObjectResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<BatchDeleteEverestObjectResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static BatchDeleteEverestObjectResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<BatchDeleteEverestObjectResponse, Builder> implements BatchDeleteEverestObjectResponseOrBuilder {
        public Builder() {
            super(BatchDeleteEverestObjectResponse.defaultInstance);
        }
    }

    /**
     * The field initializers already supply the empty strings and the zero count.
     */
    public BatchDeleteEverestObjectResponse() {
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BatchDeleteEverestObjectResponse();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // No list fields exist, so nothing needs freezing.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BatchDeleteEverestObjectResponse batchDeleteEverestObjectResponse = (BatchDeleteEverestObjectResponse) arg1;
                // Under the merge visitor a non-empty key from the other message replaces this
                // one, while an empty one leaves this key as it was.
                this.deleteKey_ = visitor.visitString(!this.deleteKey_.isEmpty(), this.deleteKey_, !batchDeleteEverestObjectResponse.deleteKey_.isEmpty(), batchDeleteEverestObjectResponse.deleteKey_);
                this.errorMessage_ = visitor.visitString(!this.errorMessage_.isEmpty(), this.errorMessage_, !batchDeleteEverestObjectResponse.errorMessage_.isEmpty(), batchDeleteEverestObjectResponse.errorMessage_);
                long count = this.deletedCount_;
                // Presence of the count is taken as non-zero, so merging a count of 0 never clears
                // a count of 5.
                boolean hasCount = count != 0;
                long otherCount = batchDeleteEverestObjectResponse.deletedCount_;
                this.deletedCount_ = visitor.visitLong(hasCount, count, otherCount != 0, otherCount);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Requires valid UTF-8; malformed bytes raise
                            // InvalidProtocolBufferException, which is caught below.
                            this.deleteKey_ = codedInputStream.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.errorMessage_ = codedInputStream.readStringRequireUtf8();
                        } else if (tag == 24) {
                            // Tag 24 is field 3 as a varint (3 × 8 + 0); a later occurrence
                            // overwrites an earlier one.
                            this.deletedCount_ = codedInputStream.readInt64();
                        } else if (!codedInputStream.skipField(tag)) {
                            // An unknown field is skipped and not kept; an end-group tag makes
                            // skipField return false and ends the loop.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // partly parsed message rides along.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance.
            case GET_DEFAULT_INSTANCE:
                // Fall-through from parsing ends here; this instance, not the default, holds the
                // parsed fields.
                return defaultInstance;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (BatchDeleteEverestObjectResponse.class) {
                        if (parser == null) {
                            // Built only once, under the class lock.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.deleteKey_.isEmpty()) {
            // Skipped when empty, matching getSerializedSize so that the two stay in step.
            codedOutputStream.writeString(1, this.deleteKey_);
        }
        if (!this.errorMessage_.isEmpty()) {
            codedOutputStream.writeString(2, this.errorMessage_);
        }
        long count = this.deletedCount_;
        if (count != 0) {
            // A count of 300 is written as tag byte 24 and two varint bytes; a negative count
            // takes ten varint bytes.
            codedOutputStream.writeInt64(3, count);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // A key "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all; an empty key
        // costs nothing.
        int size = !this.deleteKey_.isEmpty() ? 0 + CodedOutputStream.computeStringSize(1, this.deleteKey_) : 0;
        if (!this.errorMessage_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, this.errorMessage_);
        }
        long count = this.deletedCount_;
        if (count != 0) {
            // For a count of 300 this adds 3; the sum must match what writeTo emits.
            size += CodedOutputStream.computeInt64Size(3, count);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
