/*
 * Carries a domain string as field 1 and an account ID string as field 2 in a protobuf-lite
 * message. Only non-empty strings reach the wire, so an empty value and an absent one decode the
 * same, to "". dynamicMethod is the entry point the runtime uses to merge, parse from a stream,
 * make instances and fetch the parser. Every builder and the parser are built around
 * DEFAULT_INSTANCE, which is created and frozen in the static initializer.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CreateDomainToBusinessAccountResponse extends
        GeneratedMessageLite<
                CreateDomainToBusinessAccountResponse, CreateDomainToBusinessAccountResponse.Builder>
        implements CreateDomainToBusinessAccountResponseOrBuilder {

    public CreateDomainToBusinessAccountResponse() {
        // Both strings start empty because the serialization and merge code dereferences them
        // without null checks.
        domain_ = "";
        accountId_ = "";
    }

    /**
     * Field 1. It is public and may be replaced by merges and parsing, but it must never be null.
     */
    public String domain_;

    public String accountId_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are left out here and in getSerializedSize alike, which keeps the
        // precomputed size equal to the bytes written.
        if (!domain_.isEmpty()) {
            output.writeString(1, domain_);
        }
        if (!accountId_.isEmpty()) {
            output.writeString(2, accountId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A cached value other than -1 is returned as is.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!domain_.isEmpty()) {
            // Each present string costs tag plus length varint plus UTF-8 bytes. An accountId_ of
            // 200 ASCII characters costs 1 + 2 + 200 = 203 bytes, because a length of 200 needs
            // two varint bytes.
            size += CodedOutputStream.computeStringSize(1, domain_);
        }
        if (!accountId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, accountId_);
        }
        // The total is cached for later calls.
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // The new builder starts from the default instance's empty fields.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CreateDomainToBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CreateDomainToBusinessAccountResponse> parser() {
        // The parser comes from GET_PARSER in dynamicMethod, where it is created at most once.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CreateDomainToBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException when the bytes are truncated or a string is not
        // valid UTF-8.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CreateDomainToBusinessAccountResponse, CreateDomainToBusinessAccountResponse.Builder>
            implements CreateDomainToBusinessAccountResponseOrBuilder {
        public Builder() {
            // The builder uses DEFAULT_INSTANCE as its prototype, which is why the static block
            // creates that instance before anything else.
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1, Object arg2) {
        // Cases that break rather than return reach the final return of DEFAULT_INSTANCE.
        switch (method) {
            case IS_INITIALIZED: {
                // Non-null means initialized. No field is required.
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg1;
                CreateDomainToBusinessAccountResponse other = (CreateDomainToBusinessAccountResponse) arg2;
                // Under the merge visitor, a non-empty value in other replaces this one, and an
                // empty one leaves this one alone. Merging {"x", "1"} with {"", "2"} gives {"x",
                // "2"}.
                domain_ = visitor.visitString(!domain_.isEmpty(), domain_, !other.domain_.isEmpty(), other.domain_);
                accountId_ = visitor.visitString(!accountId_.isEmpty(), accountId_, !other.accountId_.isEmpty(), other.accountId_);
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // no repeated or oneof state to merge
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 10 is field 1 with wire type 2, and 18 is field 2 with wire type 2.
                            // Any other tag goes to the default branch.
                            case 10:
                                domain_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                accountId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unrecognised fields are skipped and lost. A false result, from
                                // an end-group tag, stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped to fit the method signature, and it
                        // carries the partly read message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain IOExceptions are converted to InvalidProtocolBufferException
                        // first.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, since both fields are immutable strings.
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return (new CreateDomainToBusinessAccountResponse());
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // The volatile read skips the lock on the common path. The re-read inside the
                // class lock ensures only one parser is created.
                Parser<CreateDomainToBusinessAccountResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateDomainToBusinessAccountResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<
                                                    CreateDomainToBusinessAccountResponse>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    public static final CreateDomainToBusinessAccountResponse DEFAULT_INSTANCE;


    static {
        // Created and frozen when the class loads, before parser() or newBuilder() can use it.
        DEFAULT_INSTANCE = new CreateDomainToBusinessAccountResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Lazily assigned in GET_PARSER. It is volatile so other threads see the finished parser.
     */
    public static volatile Parser<CreateDomainToBusinessAccountResponse> PARSER;

}
