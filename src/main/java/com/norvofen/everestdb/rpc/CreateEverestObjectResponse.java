/*
 * Carries a create response as a protobuf-lite message: a message string as field 1 and two 64-bit
 * values, createdAt as field 2 and updatedAt as field 3. writeTo and getSerializedSize leave out
 * an empty string and a zero number, so such values and unset fields look the same after a round
 * trip. dynamicMethod is the runtime hook for merging, stream parsing, instance, builder and
 * parser creation. The Builder sets fields on a copy made by copyOnWrite. A frozen
 * DEFAULT_INSTANCE and a lazily built PARSER are shared.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CreateEverestObjectResponse extends
        GeneratedMessageLite<CreateEverestObjectResponse, CreateEverestObjectResponse.Builder>
        implements CreateEverestObjectResponseOrBuilder {
    public static final CreateEverestObjectResponse DEFAULT_INSTANCE;
    /**
     * Built on the first GET_PARSER call; volatile so the double-checked lock publishes a fully
     * built parser.
     */
    public static volatile Parser<CreateEverestObjectResponse> PARSER;
    public String message_;
    /**
     * Both timestamps default to 0, which is also the value that is not written.
     */
    public long createdAt_;
    public long updatedAt_;

    static {
        CreateEverestObjectResponse defaultInstance = new CreateEverestObjectResponse();
        DEFAULT_INSTANCE = defaultInstance;
        // Freezes the empty default before any builder or parser uses it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public CreateEverestObjectResponse() {
        // Keeps message_ non-null so the isEmpty checks in writeTo and getSerializedSize cannot
        // fail.
        message_ = "";
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.message_.isEmpty()) {
            output.writeString(1, this.message_);
        }
        // Zero is skipped, so a createdAt_ of 0 and an absent one read back the same.
        if (this.createdAt_ != 0L) {
            output.writeInt64(2, this.createdAt_);
        }
        if (this.updatedAt_ != 0L) {
            output.writeInt64(3, this.updatedAt_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A value other than -1 was cached by an earlier call.
        if (size != -1) return size;

        size = 0;
        if (!this.message_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, this.message_);
        }
        if (this.createdAt_ != 0L) {
            // int64 is a varint: a value of 1 costs 1 tag byte and 1 data byte, while any negative
            // value takes 10 data bytes, 11 in all.
            size += CodedOutputStream.computeInt64Size(2, this.createdAt_);
        }
        if (this.updatedAt_ != 0L) {
            size += CodedOutputStream.computeInt64Size(3, this.updatedAt_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                CreateEverestObjectResponse other = (CreateEverestObjectResponse) arg1;
                // Each value is passed with a presence flag (non-empty, or non-zero) for this side
                // and the other.
                this.message_ = visitor.visitString(!this.message_.isEmpty(), this.message_, !other.message_.isEmpty(), other.message_);
                this.createdAt_ = visitor.visitLong(this.createdAt_ != 0L, this.createdAt_, other.createdAt_ != 0L, other.createdAt_);
                this.updatedAt_ = visitor.visitLong(this.updatedAt_ != 0L, this.updatedAt_, other.updatedAt_ != 0L, other.updatedAt_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 16 and 24 are fields 2 and 3 with varint wire type 0; 10 is field 1,
                        // length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // end of input
                                done = true;
                                break;
                            case 10:
                                this.message_ = input.readStringRequireUtf8();
                                break;
                            case 16:
                                // A repeated occurrence overwrites the earlier one, so the last
                                // value in the stream wins.
                                this.createdAt_ = input.readInt64();
                                break;
                            case 24:
                                this.updatedAt_ = input.readInt64();
                                break;
                            default:
                                // unknown fields are skipped; stop when nothing is left to skip
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the fields
                        // read so far go with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // This message holds no lists, so there is nothing to freeze.
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new CreateEverestObjectResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while PARSER is still null.
                if (PARSER == null) {
                    synchronized (CreateEverestObjectResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                // Any MethodToInvoke value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CreateEverestObjectResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CreateEverestObjectResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CreateEverestObjectResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // An empty array yields "" and two zeros; malformed input throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public String getMessage() {
        return message_;
    }

    public long getCreatedAt() {
        // Returns 0 both when the value was 0 and when field 2 was absent.
        return createdAt_;
    }

    public long getUpdatedAt() {
        return updatedAt_;
    }

    /**
     * Changes go to a private copy made by copyOnWrite, never to the shared default.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CreateEverestObjectResponse, Builder>
            implements CreateEverestObjectResponseOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getMessage() {
            return instance.getMessage();
        }

        public long getCreatedAt() {
            return instance.getCreatedAt();
        }

        public long getUpdatedAt() {
            return instance.getUpdatedAt();
        }

        public Builder setMessage(String value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.message_ = value;
            return this;
        }

        public Builder setCreatedAt(long value) {
            // Any long is accepted, including negatives; 0 drops the field from the output.
            copyOnWrite();
            instance.createdAt_ = value;
            return this;
        }

        public Builder setUpdatedAt(long value) {
            copyOnWrite();
            instance.updatedAt_ = value;
            return this;
        }
    }
}
