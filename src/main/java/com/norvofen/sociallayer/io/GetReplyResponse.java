/*
 * Wraps one optional UserReply sub-message as wire field 1 and converts it to and from protobuf
 * binary form through the lite runtime's dynamicMethod dispatch. writeTo and getSerializedSize
 * emit the field only when reply_ is non-null, so a response without a reply serializes to zero
 * bytes. Parsing fills reply_ in MERGE_FROM_STREAM, merging into any reply already held, and the
 * static accessors all go through the shared DEFAULT_INSTANCE.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetReplyResponse extends
        GeneratedMessageLite<GetReplyResponse, GetReplyResponse.Builder> implements
        GetReplyResponseOrBuilder {
    /**
     * Shared empty response, frozen in the static block and returned for GET_DEFAULT_INSTANCE;
     * nothing may write to its reply_.
     */
    public static final GetReplyResponse DEFAULT_INSTANCE;
    /**
     * Built lazily on first GET_PARSER; volatile for the double-checked locking there.
     */
    public static volatile Parser<GetReplyResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new GetReplyResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null means unset, which is the state of the default instance.
     */
    public UserReply reply_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Must stay in step with getSerializedSize, which counts exactly what is written here.
        if (this.reply_ != null) {
            output.writeMessage(1, this.reply_ == null ? UserReply.DEFAULT_INSTANCE : this.reply_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; after that the cached value is reused even if reply_ changes.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.reply_ != null) {
            // Example: a reply whose own encoding is 7 bytes costs 1 tag byte + 1 length byte + 7
            // = 9 bytes.
            size = 0 + CodedOutputStream.computeMessageSize(1, this.reply_ == null ? UserReply.DEFAULT_INSTANCE : this.reply_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReplyResponse();
            case IS_INITIALIZED:
                // A non-null result means the message is initialized
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Null on either side means unset, and the visitor picks or combines the two
                // references.
                this.reply_ = ((Visitor) arg0).visitMessage(this.reply_, ((GetReplyResponse) arg1).reply_);
                GeneratedMessageLite.MergeFromVisitor mergefromvisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 (1<<3) with wire type 2, length-delimited.
                            if (tag == 10) {
                                UserReply.Builder subBuilder;
                                // When a reply is already held, its builder is taken first so the
                                // new one is merged over it instead of replacing it.
                                if (this.reply_ != null) {
                                    subBuilder = (UserReply.Builder) this.reply_.toBuilder();
                                } else {
                                    subBuilder = null;
                                }
                                this.reply_ = (UserReply) input.readMessage(
                                        UserReply.DEFAULT_INSTANCE.getParserForType(), extensions);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.reply_);
                                    this.reply_ = (UserReply) subBuilder.buildPartial();
                                }
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod declares no checked exceptions; the partly
                        // filled message rides along with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(
                                this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed reply stays in this object; the return below only ends the call.
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null check inside the lock keeps two racing threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (GetReplyResponse.class) {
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

    public static GetReplyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetReplyResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetReplyResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes raise InvalidProtocolBufferException; an empty array gives a response
        // with reply_ null.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<GetReplyResponse, Builder> implements
            GetReplyResponseOrBuilder {
        /**
         * Seeds the builder from the shared default instance, so it starts with no reply.
         */
        public Builder() {
            super(GetReplyResponse.DEFAULT_INSTANCE);
        }
    }
}
