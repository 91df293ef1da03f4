/*
 * Holds a protobuf-lite request with one string, userId_, as field 1, and encodes and decodes it
 * itself. The protobuf runtime drives creation, merging, parsing and freezing through
 * dynamicMethod, while writeTo and getSerializedSize emit and measure the bytes. An empty userId_
 * counts as unset: it is left out of the output and does not overwrite a non-empty value during a
 * merge. The frozen static default instance seeds builders and the lazily made parser.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetBusinessAccountProfileAsUserRequest extends GeneratedMessageLite<GetBusinessAccountProfileAsUserRequest, GetBusinessAccountProfileAsUserRequest.Builder> implements GetBusinessAccountProfileAsUserRequestOrBuilder {
    public static final GetBusinessAccountProfileAsUserRequest defaultInstance;
    /**
     * Created on the first GET_PARSER request; volatile so that the double-checked lock publishes
     * a complete parser to other threads.
     */
    public static volatile Parser<GetBusinessAccountProfileAsUserRequest> parser;
    /**
     * Starts empty rather than null, and the empty string doubles as the unset marker.
     */
    public String userId_ = "";

    @Override
    public final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, java.lang.Object obj, java.lang.Object obj2) {
        int i = 0;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBusinessAccountProfileAsUserRequest();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Nothing to freeze, because the only field is an immutable String.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) obj;
                GetBusinessAccountProfileAsUserRequest getBusinessAccountProfileAsUserRequest = (GetBusinessAccountProfileAsUserRequest) obj2;
                // In a merge a non-empty value from the other message wins; for example, this
                // "abc" merged with an empty other value stays "abc", while an empty value here
                // merged with "xyz" becomes "xyz".
                this.userId_ = visitor.visitString(!this.userId_.isEmpty(), this.userId_, !getBusinessAccountProfileAsUserRequest.userId_.isEmpty(), getBusinessAccountProfileAsUserRequest.userId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                // i never changes, so the loop ends only through a break: tag 0 at end of input,
                // or skipField returning false on an end-group tag.
                while (i == 0) {
                    try {
                        // tag 10: user id (field 1)
                        int j = codedInputStream.readTag();
                        if (j != 0) {
                            if (j != 10) {
                                // Unknown fields are skipped so that input carrying extra fields
                                // still parses.
                                if (!codedInputStream.skipField(j)) {
                                    break;
                                }
                            } else {
                                // Tag 10 is field 1 with the length-delimited wire type; a
                                // repeated field 1 replaces the earlier value, and invalid UTF-8
                                // raises InvalidProtocolBufferException, which is wrapped below.
                                this.userId_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry the partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Falls through to return the default instance; the parsed value stays in this
                // instance.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (parser == null) {
                    synchronized (GetBusinessAccountProfileAsUserRequest.class) {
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
        GetBusinessAccountProfileAsUserRequest getBusinessAccountProfileAsUserRequest = new GetBusinessAccountProfileAsUserRequest();
        defaultInstance = getBusinessAccountProfileAsUserRequest;
        getBusinessAccountProfileAsUserRequest.makeImmutable();
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Skipping the empty string makes an unset request encode to zero bytes.
        if (!this.userId_.isEmpty()) {
            codedOutputStream.writeString(1, this.userId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed; reuse relies on the message not changing
        // after it is built.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        if (!this.userId_.isEmpty()) {
            // For example, userId_ "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in
            // all.
            i2 = 0 + CodedOutputStream.computeStringSize(1, this.userId_);
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetBusinessAccountProfileAsUserRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountProfileAsUserRequest> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * Parses a complete byte array; malformed input raises InvalidProtocolBufferException.
     */
    public static GetBusinessAccountProfileAsUserRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    /**
     * Seeded with the empty default instance, so a fresh builder yields a request whose userId_ is
     * empty.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetBusinessAccountProfileAsUserRequest, Builder> implements GetBusinessAccountProfileAsUserRequestOrBuilder {
        public Builder() {
            super(GetBusinessAccountProfileAsUserRequest.defaultInstance);
        }
    }
}
