/*
 * Holds a domain and an account id as a protobuf-lite message and converts it to and from the wire
 * format. writeTo and getSerializedSize apply the same rule for which fields to emit, so the
 * cached size matches the bytes actually written. dynamicMethod is the one entry point the
 * GeneratedMessageLite base calls to merge, parse from a stream, create instances and fetch the
 * parser. The shared DEFAULT_INSTANCE is marked immutable at class load and seeds builders and the
 * parser.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetDomainToBusinessAccountResponse extends
        GeneratedMessageLite<GetDomainToBusinessAccountResponse, GetDomainToBusinessAccountResponse.Builder> implements
        GetDomainToBusinessAccountResponseOrBuilder {
    /**
     * Shared instance with both strings empty; getDefaultInstance, newBuilder, the Builder
     * constructor and the lazily built PARSER all start from it.
     */
    public static final GetDomainToBusinessAccountResponse DEFAULT_INSTANCE = new GetDomainToBusinessAccountResponse();
    /**
     * Stays null until the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully built parser.
     */
    public static volatile Parser<GetDomainToBusinessAccountResponse> PARSER;

    public String domain_ = "";
    public String accountId_ = "";

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {

        // Empty strings are the proto3 default and are left out, so an all-empty message
        // serializes to zero bytes and parses back to "" for both fields.
        if (!this.domain_.isEmpty()) {
            output.writeString(1, this.domain_);
        }

        if (!this.accountId_.isEmpty()) {
            output.writeString(2, this.accountId_);
        }

    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first computation and is cached afterwards, so
        // the fields must not change after this is first called or the cached size and writeTo
        // would disagree.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            int fieldSize;
            if (!this.domain_.isEmpty()) {
                // The size is the tag byte plus the length varint plus the UTF-8 bytes: domain
                // "abc" gives 1 + 1 + 3 = 5 bytes.
                fieldSize = CodedOutputStream.computeStringSize(1, this.domain_);
                size += fieldSize;
            }

            if (!this.accountId_.isEmpty()) {
                fieldSize = CodedOutputStream.computeStringSize(2, this.accountId_);
                size += fieldSize;
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        // Branches on the MethodToInvoke ordinal, so each case depends on the enum's declaration
        // order; ordinal 0 answers the initialized check with a non-null object.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                Visitor visitor = (Visitor) arg0;
                GetDomainToBusinessAccountResponse other = (GetDomainToBusinessAccountResponse) arg1;
                // The merge visitor chooses per field from the non-empty flags: a non-empty value
                // in other replaces this one, and an empty one leaves this value in place.
                this.domain_ = visitor.visitString(!this.domain_.isEmpty(), this.domain_, !other.domain_.isEmpty(), other.domain_);
                this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;

                while (!done) {
                    try {
                        // A tag packs (field << 3) | wireType: 10 is field 1 and 18 is field 2,
                        // both length-delimited (type 2), and 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (tag == 18) {
                                // Each occurrence overwrites the previous one, so when a field
                                // repeats on the wire the last value wins.
                                this.accountId_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.domain_ = input.readStringRequireUtf8();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Failures leave as unchecked exceptions that carry this partly filled
                        // message; the base parse method unwraps them back into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first turned into InvalidProtocolBufferException so
                        // callers see a single exception type.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    } finally {

                    }
                }

                break;
            case 3:
                return null;
            case 4:
                return new GetDomainToBusinessAccountResponse();
            case 5:
                return new Builder();
            case 6:
                // Breaks to the final return of DEFAULT_INSTANCE.
                break;
            case 7:
                if (PARSER == null) {
                    synchronized (GetDomainToBusinessAccountResponse.class) {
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

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here; the
        // MAKE_IMMUTABLE case has no containers to freeze and returns null.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GetDomainToBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetDomainToBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException; an empty array yields a message with
     * both strings empty.
     */
    public static GetDomainToBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    /**
     * Uses DEFAULT_INSTANCE as its prototype, so a new builder starts with both fields empty.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<GetDomainToBusinessAccountResponse, GetDomainToBusinessAccountResponse.Builder>
            implements GetDomainToBusinessAccountResponseOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
