/*
 * Holds one string, an account id, as a protobuf-lite message and converts it to and from the wire
 * format. writeTo and getSerializedSize apply the same rule: field 1 is emitted only when the
 * string is non-empty, so the reported size matches the bytes written, and the size is cached
 * after its first computation. Parsing goes through the GeneratedMessageLite machinery, which
 * calls dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance. The static block must run
 * first, because builders, the parser and parseFrom all start from the frozen default instance it
 * creates.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GenerateBusinessAccountShareLinkRequest extends GeneratedMessageLite<GenerateBusinessAccountShareLinkRequest, GenerateBusinessAccountShareLinkRequest.Builder> implements GenerateBusinessAccountShareLinkRequestOrBuilder {
    /**
     * Created and frozen in the static block; newBuilder, parser, parseFrom and the Builder
     * constructor all depend on it being set.
     */
    public static final GenerateBusinessAccountShareLinkRequest DEFAULT_INSTANCE;
    /**
     * Built lazily under the class lock in GET_PARSER; volatile, so a thread that reads it as
     * non-null also sees a fully built parser.
     */
    public static volatile Parser<GenerateBusinessAccountShareLinkRequest> PARSER;
    /**
     * An empty string counts as unset: it is neither written nor included in the size.
     */
    public String accountId_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.accountId_.isEmpty()) {
            output.writeString(1, this.accountId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value is returned without walking the field
        // again.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!this.accountId_.isEmpty()) {
            // Tag byte, length varint and UTF-8 bytes: for accountId "abc" that is 1 + 1 + 3 = 5
            // bytes.
            size2 = 0 + CodedOutputStream.computeStringSize(1, this.accountId_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance, so any field not set on it stays
        // empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GenerateBusinessAccountShareLinkRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GenerateBusinessAccountShareLinkRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GenerateBusinessAccountShareLinkRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // The library parse creates a mutable instance and drives the MERGE_FROM_STREAM case below
        // on it.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GenerateBusinessAccountShareLinkRequest, Builder> implements GenerateBusinessAccountShareLinkRequestOrBuilder {
        public Builder() {
            super(GenerateBusinessAccountShareLinkRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GenerateBusinessAccountShareLinkRequest();
            case NEW_BUILDER:
                return new Builder();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case GET_PARSER:
                // Double-checked locking: the unlocked test skips the lock once the parser exists,
                // and the locked test stops two racing threads from each creating one.
                if (PARSER == null) {
                    synchronized (GenerateBusinessAccountShareLinkRequest.class) {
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
                GenerateBusinessAccountShareLinkRequest other = (GenerateBusinessAccountShareLinkRequest) arg1;
                // The visitor decides how the values are combined; the non-empty flags tell it
                // which side actually holds a value.
                this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                GeneratedMessageLite.MergeFromVisitor unused = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2 = 10);
                        // a tag of 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which also ends this message.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // If field 1 appears more than once, each read overwrites the previous
                            // one, so the last occurrence wins; invalid UTF-8 fails here.
                            this.accountId_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so the caller
                        // can see what was read before the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into the protobuf exception type, so
                        // callers see a single kind of parse error.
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
        GenerateBusinessAccountShareLinkRequest generateBusinessAccountShareLinkRequest = new GenerateBusinessAccountShareLinkRequest();
        DEFAULT_INSTANCE = generateBusinessAccountShareLinkRequest;
        // Freezing the shared default keeps every holder of getDefaultInstance seeing the same
        // empty message.
        generateBusinessAccountShareLinkRequest.makeImmutable();
    }
}
