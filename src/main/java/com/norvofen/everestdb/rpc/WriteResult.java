/*
 * Holds two 64-bit timestamps, createTime_ and updateTime_, as a protobuf-lite message with field
 * numbers 1 and 2. Instances come from the shared immutable DEFAULT_INSTANCE through newBuilder,
 * or from parseFrom, which routes through dynamicMethod to read fields from a CodedInputStream.
 * writeTo and getSerializedSize emit and measure only non-zero fields. The size is cached in
 * memoizedSerializedSize after its first computation, so fields should not change once the message
 * has been sized or written.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class WriteResult extends GeneratedMessageLite<WriteResult, WriteResult.Builder> implements WriteResultOrBuilder {
    public static final WriteResult DEFAULT_INSTANCE;
    /**
     * Created lazily by the double-checked block in dynamicMethod; volatile so a thread that sees
     * it non-null also sees a fully built parser.
     */
    public static volatile Parser<WriteResult> PARSER;
    /**
     * Zero means unset: it is neither written nor counted in the size, so a zero timestamp and an
     * absent one parse back the same.
     */
    public long createTime_;
    public long updateTime_;

    static {
        // The default instance is made immutable before any builder or parser uses it as a
        // template.
        WriteResult writeResult = new WriteResult();
        DEFAULT_INSTANCE = writeResult;
        writeResult.makeImmutable();
    }

    public static Builder newBuilder() {
        // Each call starts a fresh builder seeded from the default, so both fields begin at zero.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static WriteResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<WriteResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException; an empty array yields a message with
     * both fields zero.
     */
    public static WriteResult parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<WriteResult, Builder> implements WriteResultOrBuilder {
        public Builder() {
            super(WriteResult.DEFAULT_INSTANCE);
        }
    }

    @Override 
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object visitorOrInput, Object otherOrRegistry) {
        // Cases follow the ordinals of GeneratedMessageLite.MethodToInvoke
        switch (methodToInvoke.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge against another WriteResult: each visitLong call gets a has-flag that is
                // simply value != 0 for this and the other message, so whether a non-zero value
                // wins depends on the visitor passed in.
                this.createTime_ = ((GeneratedMessageLite.Visitor) visitorOrInput).visitLong(this.createTime_ != 0, this.createTime_, ((WriteResult) otherOrRegistry).createTime_ != 0, ((WriteResult) otherOrRegistry).createTime_);
                this.updateTime_ = ((GeneratedMessageLite.Visitor) visitorOrInput).visitLong(this.updateTime_ != 0, this.updateTime_, ((WriteResult) otherOrRegistry).updateTime_ != 0, ((WriteResult) otherOrRegistry).updateTime_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                CodedInputStream codedInputStream = (CodedInputStream) visitorOrInput;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) otherOrRegistry;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 at end of input, which ends the loop; a tag packs
                            // (field << 3) | wireType, so 8 is field 1 and 16 is field 2, both
                            // varints.
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.createTime_ = codedInputStream.readInt64();
                                } else if (tag == 16) {
                                    this.updateTime_ = codedInputStream.readInt64();
                                } else if (!codedInputStream.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in a RuntimeException with the partly
                            // filled message attached, so a caller can see the fields read before
                            // the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case 3:
                return null;
            case 4:
                return new WriteResult();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Double-checked locking: only the first caller builds the parser, later calls
                // reuse the same instance.
                if (PARSER == null) {
                    synchronized (WriteResult.class) {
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
        long createTime = this.createTime_;
        // Field 1 is written before field 2, in ascending field-number order.
        if (createTime != 0) {
            codedOutputStream.writeInt64(1, createTime);
        }
        long updateTime = this.updateTime_;
        if (updateTime != 0) {
            codedOutputStream.writeInt64(2, updateTime);
        }
    }

    @Override 
    public int getSerializedSize() {
        // -1 marks a size not yet computed; any other value is returned as is.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        long createTime = this.createTime_;
        // Example: createTime_ 1 and updateTime_ 0 give one tag byte plus one varint byte, size 2;
        // a negative value always takes ten varint bytes plus the tag, 11 in all.
        int size = createTime != 0 ? CodedOutputStream.computeInt64Size(1, createTime) + 0 : 0;
        long updateTime = this.updateTime_;
        if (updateTime != 0) {
            size += CodedOutputStream.computeInt64Size(2, updateTime);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
