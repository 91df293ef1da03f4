/*
 * Carries one signed 64-bit count and encodes it as protobuf lite field 1 in varint form. writeTo
 * and getSerializedSize skip the field when the count is zero, so a zero count and an absent one
 * look the same on the wire. The computed size is cached in memoizedSerializedSize. The Builder
 * sets count_ on a copy-on-write instance, while dynamicMethod answers the runtime's requests for
 * instances, builders, visitor merges, stream parsing and the lazily made parser. The static block
 * freezes defaultInstance, which backs newBuilder, parseFrom and parser().
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteEverestObjectResponse extends GeneratedMessageLite<DeleteEverestObjectResponse, DeleteEverestObjectResponse.Builder> implements DeleteEverestObjectResponseOrBuilder {
    /**
     * Built lazily under a class lock in dynamicMethod. volatile makes the published parser
     * visible to other threads.
     */
    public static volatile Parser<DeleteEverestObjectResponse> PARSER;
    public static final DeleteEverestObjectResponse defaultInstance = new DeleteEverestObjectResponse();
    /**
     * Zero is the default and is never written, so parsing an empty message yields 0.
     */
    public long count_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        long j = this.count_;
        if (j != 0) {
            output.writeInt64(1, j);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 marks an uncomputed size; after that, the cached value is returned without
        // reading count_ again.
        int r0 = this.memoizedSerializedSize;
        if (r0 != -1) {
            return r0;
        }
        int size = 0;
        long j = this.count_;
        if (j != 0) {
            // The size is one tag byte plus the varint of the value. A count of 300 takes 1 + 2 =
            // 3 bytes, and any negative count takes 1 + 10 = 11 because int64 varints sign-extend
            // to 64 bits.
            size = 0 + CodedOutputStream.computeInt64Size(1, j);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static DeleteEverestObjectResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<DeleteEverestObjectResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static DeleteEverestObjectResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public long getCount() {
        return count_;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<DeleteEverestObjectResponse, Builder> implements DeleteEverestObjectResponseOrBuilder {
        public Builder() {
            super(DeleteEverestObjectResponse.defaultInstance);
        }

        public long getCount() {
            return instance.getCount();
        }

        public Builder setCount(long value) {
            // Copies the instance first if a built message still shares it, so previously built
            // responses keep their count.
            copyOnWrite();
            instance.count_ = value;
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteEverestObjectResponse();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                DeleteEverestObjectResponse other = (DeleteEverestObjectResponse) arg1;
                // The visitor picks the result using non-zero as presence; a merge takes other's
                // count whenever it is non-zero.
                this.count_ = visitor.visitLong(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    return this;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0 or an end-group tag makes skipField return false; any tag
                // other than 8 is skipped.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // tag 8 is field 1, varint
                            if (tag != 8) {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                            } else {
                                // A repeated field 1 overwrites the earlier value, so the last
                                // count read wins.
                                this.count_ = input.readInt64();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Any other IOException becomes an InvalidProtocolBufferException with the
                        // partial message attached, then is wrapped as unchecked.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        // Anything else, including unchecked exceptions from the stream,
                        // propagates unchanged.
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                // Double-checked lock on the class means only one parser is ever stored, even when
                // several threads ask at once.
                if (PARSER == null) {
                    synchronized (DeleteEverestObjectResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Only MERGE_FROM_STREAM breaks out to here; every other case returns or throws.
        return defaultInstance;
    }

    static {
        // Freezing the template stops builders and parsers from mutating the shared default.
        defaultInstance.makeImmutable();
    }
}
