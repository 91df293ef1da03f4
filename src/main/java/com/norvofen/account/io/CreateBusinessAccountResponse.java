/*
 * Carries one text value as field 1 and converts it to and from the protobuf wire format through
 * the GeneratedMessageLite runtime. An empty string is the default: getSerializedSize counts
 * nothing for it and writeTo writes nothing, so a response with an empty accountId_ serializes to
 * zero bytes. Parsing fills accountId_ from field 1 and drops every other field. dynamicMethod
 * serves the runtime's instance, builder, merge and parser requests, all based on the immutable
 * DEFAULT_INSTANCE set up in the static block.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CreateBusinessAccountResponse extends GeneratedMessageLite<CreateBusinessAccountResponse, CreateBusinessAccountResponse.Builder> implements CreateBusinessAccountResponseOrBuilder {
    public static final CreateBusinessAccountResponse DEFAULT_INSTANCE;
    public static volatile Parser<CreateBusinessAccountResponse> PARSER;
    /**
     * Starts as the empty string, which the size and write code treat as not set.
     */
    public String accountId_ = "";

    static {
        CreateBusinessAccountResponse defaultInstance = new CreateBusinessAccountResponse();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override 
    public int getSerializedSize() {
        int i;
        int i2 = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; otherwise the cached value from an earlier call is
        // returned.
        if (i2 != -1) {
            return i2;
        }
        // Worked case: an accountId_ of "abc" gives 1 tag byte, 1 length byte and 3 data bytes, 5
        // in all, while an empty one gives 0.
        if (this.accountId_.isEmpty()) {
            i = 0;
        } else {
            i = 0 + CodedOutputStream.computeStringSize(1, this.accountId_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override 
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Uses the same non-empty test as getSerializedSize, so the bytes written match the
        // computed size.
        if (!this.accountId_.isEmpty()) {
            codedOutputStream.writeString(1, this.accountId_);
        }
    }

    public static Builder newBuilder() {
        // Builders start from the empty default, so accountId_ begins empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CreateBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CreateBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CreateBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses through MERGE_FROM_STREAM; input that holds only other fields gives an empty
        // accountId_.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<CreateBusinessAccountResponse, Builder> implements CreateBusinessAccountResponseOrBuilder {
        public Builder() {
            super(CreateBusinessAccountResponse.DEFAULT_INSTANCE);
        }
    }

    @Override 
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateBusinessAccountResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                CreateBusinessAccountResponse createBusinessAccountResponse = (CreateBusinessAccountResponse) obj2;
                // The set-flags passed to the visitor come from emptiness, so an empty string on
                // either side counts as unset when the two messages are combined.
                this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_, !createBusinessAccountResponse.accountId_.isEmpty(), createBusinessAccountResponse.accountId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = false;
                while (!z) {
                    try {
                        try {
                            // Tag 10 is field 1 (length-delimited); 0 marks the end of input
                            int j2 = codedInputStream.readTag();
                            if (j2 != 0) {
                                if (j2 == 10) {
                                    // A repeated field 1 overwrites the earlier value, so the last
                                    // one read is kept; invalid UTF-8 makes this read throw.
                                    this.accountId_ = codedInputStream.readStringRequireUtf8();
                                } else if (!codedInputStream.skipField(j2)) {
                                    z = true;
                                }
                            } else {
                                z = true;
                            }
                        } catch (InvalidProtocolBufferException e2) {
                            // Parse errors leave as a RuntimeException, with the partly filled
                            // response attached to the cause.
                            throw new RuntimeException(e2.setUnfinishedMessage(this));
                        } catch (IOException e3) {
                            // I/O failures become InvalidProtocolBufferException first, so the
                            // cause has the same type as a parse error.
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
                // Double-checked locking keeps later calls free of the lock while making sure only
                // one parser is ever stored.
                if (PARSER == null) {
                    synchronized (CreateBusinessAccountResponse.class) {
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
