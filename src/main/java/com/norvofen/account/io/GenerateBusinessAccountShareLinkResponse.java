/*
 * Carries one string, a share link, as a protobuf-lite message and handles its wire encoding and
 * decoding. Serialization writes field 1 only for a non-empty link, and getSerializedSize follows
 * the same rule and caches the result. Decoding runs through the GeneratedMessageLite machinery,
 * which invokes dynamicMethod's MERGE_FROM_STREAM case on a new mutable instance. Builders, the
 * parser and parseFrom all rely on the immutable default instance, which the static block creates
 * and freezes before any of them can be used.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GenerateBusinessAccountShareLinkResponse extends GeneratedMessageLite<GenerateBusinessAccountShareLinkResponse, GenerateBusinessAccountShareLinkResponse.Builder> implements GenerateBusinessAccountShareLinkResponseOrBuilder {
    /**
     * Set once by the static block; every static accessor and the Builder constructor read it, so
     * it must exist before they run.
     */
    public static final GenerateBusinessAccountShareLinkResponse DEFAULT_INSTANCE;
    /**
     * Created on first request in GET_PARSER; the volatile read lets later callers skip the lock
     * safely once it is set.
     */
    public static volatile Parser<GenerateBusinessAccountShareLinkResponse> PARSER;
    /**
     * The empty string doubles as "not set": it is skipped both when writing and when sizing.
     */
    public String shareLink_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.shareLink_.isEmpty()) {
            output.writeString(1, this.shareLink_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A cached value other than -1 is reused; -1 means the size has not been computed yet.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.shareLink_.isEmpty()) {
            // One tag byte, a length varint, then the UTF-8 bytes: for shareLink "abcd" that is 1
            // + 1 + 4 = 6 bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.shareLink_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so any field the caller does not set serializes to
        // nothing.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GenerateBusinessAccountShareLinkResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GenerateBusinessAccountShareLinkResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GenerateBusinessAccountShareLinkResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Hands the bytes to the library, which runs the MERGE_FROM_STREAM case below on a fresh
        // instance.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GenerateBusinessAccountShareLinkResponse, Builder> implements GenerateBusinessAccountShareLinkResponseOrBuilder {
        public Builder() {
            super(GenerateBusinessAccountShareLinkResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GenerateBusinessAccountShareLinkResponse();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                // The first test avoids locking once the parser exists; the second, inside the
                // lock, prevents two threads from both creating it.
                if (PARSER == null) {
                    synchronized (GenerateBusinessAccountShareLinkResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GenerateBusinessAccountShareLinkResponse other = (GenerateBusinessAccountShareLinkResponse) arg1;
                // The two non-empty flags tell the visitor which side holds a real value; the
                // visitor picks the result.
                this.shareLink_ = visitor.visitString(!this.shareLink_.isEmpty(), this.shareLink_, !other.shareLink_.isEmpty(), other.shareLink_);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 encodes field 1, length-delimited (1 << 3 | 2 = 10); a tag of 0
                        // signals the end of the input.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            // Fields this message does not know are skipped; false from skipField
                            // means an end-group tag, which stops the loop.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // A repeated field 1 replaces the earlier value, so only the last one
                            // is kept; the bytes must be valid UTF-8.
                            this.shareLink_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The exception carries the partially merged message for the caller to
                        // inspect.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Wraps raw I/O errors in the protobuf exception type, keeping the partial
                        // message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        GenerateBusinessAccountShareLinkResponse generateBusinessAccountShareLinkResponse = new GenerateBusinessAccountShareLinkResponse();
        DEFAULT_INSTANCE = generateBusinessAccountShareLinkResponse;
        // Making the default immutable lets it be shared without any holder changing it.
        generateBusinessAccountShareLinkResponse.makeImmutable();
    }
}
