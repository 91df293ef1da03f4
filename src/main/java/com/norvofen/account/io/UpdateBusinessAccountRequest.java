/*
 * Represents a request message that carries one nested BusinessAccount message as field 1, and
 * converts it to and from the protobuf wire format. dynamicMethod answers the library's requests
 * for instances, builders and the parser. The VISIT case merges two requests, and
 * MERGE_FROM_STREAM fills a fresh instance from bytes. businessAccount_ stays null until it is set
 * or parsed. writeTo and getSerializedSize both skip the field while it is null, so they must be
 * changed together.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class UpdateBusinessAccountRequest extends GeneratedMessageLite<UpdateBusinessAccountRequest, UpdateBusinessAccountRequest.Builder> implements UpdateBusinessAccountRequestOrBuilder {
    /**
     * Shared empty request that newBuilder, parser and parseFrom start from; it is declared above
     * the static block, so it exists when that block freezes it.
     */
    public static final UpdateBusinessAccountRequest DEFAULT_INSTANCE = new UpdateBusinessAccountRequest();
    /**
     * Left null until GET_PARSER first runs; volatile so the check made outside the lock sees a
     * fully built parser.
     */
    public static volatile Parser<UpdateBusinessAccountRequest> PARSER;
    /**
     * Null means the field is unset, and the field is then left out of the output rather than
     * written as an empty message.
     */
    public BusinessAccount businessAccount_;

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateBusinessAccountRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                UpdateBusinessAccountRequest updateBusinessAccountRequest = (UpdateBusinessAccountRequest) secondArg;
                // The visitor is handed both nested messages, either of which may be null, and
                // returns the combined one.
                this.businessAccount_ = visitor.visitMessage(this.businessAccount_, updateBusinessAccountRequest.businessAccount_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = codedInputStream.readTag();
                            if (tag != 0) {
                                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 |
                                // 2), which is how a nested message is encoded; any other tag is
                                // skipped.
                                if (tag != 10) {
                                    if (!codedInputStream.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    // An already present message is merged with the one just read
                                    BusinessAccount.Builder subBuilder = null;
                                    if (this.businessAccount_ != null) {
                                        subBuilder = (BusinessAccount.Builder) this.businessAccount_.toBuilder();
                                    }
                                    // The parser comes from the BusinessAccount default instance,
                                    // and the registry passed in is handed on to the nested read.
                                    this.businessAccount_ = codedInputStream.readMessage(BusinessAccount.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                    // Example: if field 1 appears twice, the first copy setting
                                    // one field of BusinessAccount and the second copy another,
                                    // the result holds both, and a field set in both copies takes
                                    // the later value.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.businessAccount_);
                                        // buildPartial does not check for missing required fields,
                                        // so an incomplete nested message is kept as read.
                                        this.businessAccount_ = (BusinessAccount) subBuilder.buildPartial();
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error is
                            // wrapped, still carrying the partly filled request.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                    } catch (IOException ioe) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioe.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (UpdateBusinessAccountRequest.class) {
                        // The repeated test inside the lock stops two threads that both saw null
                        // from each creating a parser.
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Nothing is written while the field is unset; a present but empty BusinessAccount still
        // costs a tag byte and a zero length byte.
        if (this.businessAccount_ != null) {
            BusinessAccount businessAccount = this.businessAccount_;
            if (businessAccount == null) {
                businessAccount = BusinessAccount.DEFAULT_INSTANCE;
            }
            codedOutputStream.writeMessage(1, businessAccount);
        }
    }

    @Override // com.google.protobuf.MessageLite
    public int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (this.businessAccount_ != null) {
            BusinessAccount businessAccount = this.businessAccount_;
            if (businessAccount == null) {
                businessAccount = BusinessAccount.DEFAULT_INSTANCE;
            }
            // Example: a nested message of 10 bytes costs one tag byte, one length byte and the 10
            // bytes, so 12; this must match what writeTo emits.
            size = 0 + CodedOutputStream.computeMessageSize(1, businessAccount);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UpdateBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<UpdateBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes, including bytes inside the nested message, make this throw
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<UpdateBusinessAccountRequest, Builder> implements UpdateBusinessAccountRequestOrBuilder {
        public Builder() {
            super(UpdateBusinessAccountRequest.DEFAULT_INSTANCE);
        }
    }
}
