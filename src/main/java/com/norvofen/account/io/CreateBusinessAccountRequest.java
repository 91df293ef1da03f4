/*
 * Wraps one nested BusinessAccount as field 1 and moves it to and from the protobuf wire format
 * through the GeneratedMessageLite runtime. A null businessAccount_ means the field is absent:
 * getSerializedSize and writeTo then add nothing, and parsing leaves it null unless field 1
 * appears. When field 1 appears more than once, the parsed messages are merged into one rather
 * than the last replacing the others. dynamicMethod serves the runtime's instance, builder, merge
 * and parser requests, all based on the immutable DEFAULT_INSTANCE built in the static block.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CreateBusinessAccountRequest extends GeneratedMessageLite<CreateBusinessAccountRequest, CreateBusinessAccountRequest.Builder> implements CreateBusinessAccountRequestOrBuilder {
    public static final CreateBusinessAccountRequest DEFAULT_INSTANCE;
    public static volatile Parser<CreateBusinessAccountRequest> PARSER;
    /**
     * Null until it is set or parsed; null, not an empty BusinessAccount, is what marks the field
     * as absent on the wire.
     */
    public BusinessAccount businessAccount_;

    static {
        CreateBusinessAccountRequest defaultInstance = new CreateBusinessAccountRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override 
    public int getSerializedSize() {
        // -1 means not yet computed, and any other value was cached by an earlier call.
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        BusinessAccount businessAccount = this.businessAccount_;
        // Counts the tag byte, a length prefix and the nested message's own size, but only when
        // the field is present; an empty but present account still costs 2 bytes, one for the tag
        // and one for a zero length.
        if (businessAccount != null) {
            i3 = 0 + CodedOutputStream.computeMessageSize(1, businessAccount == null ? BusinessAccount.DEFAULT_INSTANCE : businessAccount);
        }
        this.memoizedSerializedSize = i3;
        return i3;
    }

    @Override 
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        BusinessAccount businessAccount = this.businessAccount_;
        // Written as a length-delimited field 1 only when present, the same condition
        // getSerializedSize uses.
        if (businessAccount != null) {
            codedOutputStream.writeMessage(1, businessAccount == null ? BusinessAccount.DEFAULT_INSTANCE : businessAccount);
        }
    }

    public static Builder newBuilder() {
        // The builder copies the default, so businessAccount_ starts out null.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CreateBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CreateBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CreateBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<CreateBusinessAccountRequest, Builder> implements CreateBusinessAccountRequestOrBuilder {
        public Builder() {
            super(CreateBusinessAccountRequest.DEFAULT_INSTANCE);
        }
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateBusinessAccountRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                CreateBusinessAccountRequest createBusinessAccountRequest = (CreateBusinessAccountRequest) obj2;
                // visitMessage decides how the two nested messages combine, including when either
                // side is null.
                this.businessAccount_ = visitor.visitMessage(this.businessAccount_, createBusinessAccountRequest.businessAccount_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            // Tag 10 is field 1 (length-delimited); an already set message is merged with the parsed one
                            int j2 = codedInputStream.readTag();
                            if (j2 != 0) {
                                if (j2 != 10) {
                                    if (!codedInputStream.skipField(j2)) {
                                        z = true;
                                    }
                                } else {
                                    // The builder is taken before readMessage overwrites the
                                    // field, because after that the earlier value could not be
                                    // recovered for the merge.
                                    BusinessAccount businessAccount = this.businessAccount_;
                                    BusinessAccount.Builder builder = businessAccount != null ? (BusinessAccount.Builder) businessAccount.toBuilder() : null;
                                    // Reads a length prefix and then parses that many bytes with
                                    // the BusinessAccount parser, passing the extension registry
                                    // through.
                                    BusinessAccount businessAccount2 = (BusinessAccount) codedInputStream.readMessage(BusinessAccount.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                    this.businessAccount_ = businessAccount2;
                                    if (builder != null) {
                                        builder.mergeFrom(businessAccount2);
                                        // buildPartial skips the initialization check, so the
                                        // merged account is stored even if a full build would
                                        // reject it.
                                        this.businessAccount_ = (BusinessAccount) builder.buildPartial();
                                    }
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse errors leave as a RuntimeException, with the partly filled
                            // request attached to the cause.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e3) {
                            // I/O failures are first turned into InvalidProtocolBufferException,
                            // so callers see one cause type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the outer check avoids taking the lock once the parser
                // exists, and the inner one stops a second parser from being created.
                if (PARSER == null) {
                    synchronized (CreateBusinessAccountRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
