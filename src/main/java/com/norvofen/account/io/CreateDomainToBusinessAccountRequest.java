/*
 * Holds a domain string and an account ID string as a protobuf-lite message, encoded as fields 1
 * and 2 with wire type 2 (length-delimited). writeTo and getSerializedSize both emit only
 * non-empty strings, so an empty field and a missing field read back the same, as "". The
 * protobuf-lite runtime reaches merging, parsing, instance creation and parser lookup through the
 * single dispatch method dynamicMethod. Builders, the parser and new instances all start from
 * DEFAULT_INSTANCE, which the static block creates and freezes when the class loads.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CreateDomainToBusinessAccountRequest extends
        GeneratedMessageLite<
                CreateDomainToBusinessAccountRequest, CreateDomainToBusinessAccountRequest.Builder>
        implements CreateDomainToBusinessAccountRequestOrBuilder {

    /**
     * Both fields start as "" because writeTo, getSerializedSize() and VISIT call isEmpty() on them with no null
     * check, so a null field would throw NullPointerException.
     */
    public CreateDomainToBusinessAccountRequest() {
        domain_ = "";
        accountId_ = "";
    }

    /**
     * Field 1. It is public and reassigned by VISIT and MERGE_FROM_STREAM, and every reader calls
     * isEmpty() on it, so it must never be set to null.
     */
    public String domain_;

    /**
     * Field 2. The same non-null rule applies as for domain_.
     */
    public String accountId_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // This test must match the one in getSerializedSize. If a field were written here but not
        // counted there, the size computed in advance would differ from the bytes actually
        // produced.
        if (!domain_.isEmpty()) {
            output.writeString(1, domain_);
        }
        if (!accountId_.isEmpty()) {
            output.writeString(2, accountId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means no size has been cached yet. Any other value is returned without recounting.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!domain_.isEmpty()) {
            // computeStringSize adds the tag, a varint length and the UTF-8 bytes. For domain_
            // "abc" that is 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeStringSize(1, domain_);
        }
        if (!accountId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, accountId_);
        }
        // The total is stored so that later calls return it at once.
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance, so both fields begin as "".
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CreateDomainToBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CreateDomainToBusinessAccountRequest> parser() {
        // Goes through dynamicMethod's GET_PARSER case, which creates one shared parser on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static CreateDomainToBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Malformed bytes, such as a truncated length or invalid UTF-8 in either string, raise
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.norvofen.account.io.CreateDomainToBusinessAccountRequest, com.norvofen.account.io.CreateDomainToBusinessAccountRequest.Builder>
            implements com.norvofen.account.io.CreateDomainToBusinessAccountRequestOrBuilder {
        public Builder() {
            // The default instance is the builder's prototype, so the static block must have set
            // DEFAULT_INSTANCE before any Builder is made.
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1, Object arg2) {
        // Each case serves one runtime request. Cases that break instead of returning fall through
        // to the final return of DEFAULT_INSTANCE.
        switch (method) {
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized. It has no required fields
                // to check.
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg1;
                com.norvofen.account.io.CreateDomainToBusinessAccountRequest other =
                        (com.norvofen.account.io.CreateDomainToBusinessAccountRequest) arg2;
                // With the merge visitor, visitString takes the other message's value when that
                // value is non-empty and otherwise keeps this one. Merging {"a", ""} with {"",
                // "b"} therefore gives {"a", "b"}.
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
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). Tag 18 is field 2
                            // (2 << 3 | 2).
                            case 10:
                                // readStringRequireUtf8 rejects invalid UTF-8. If field 1 appears
                                // twice, the later value replaces the earlier one.
                                domain_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                accountId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped.
                        // The partly filled message is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException first, so the
                        // wrapper always carries one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // There are no repeated fields to freeze, so nothing happens here.
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return (new com.norvofen.account.io.CreateDomainToBusinessAccountRequest());
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking: once PARSER is set, the volatile read avoids the lock.
                // The second read under the class lock stops two threads from each creating a
                // parser.
                Parser<com.norvofen.account.io.CreateDomainToBusinessAccountRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.norvofen.account.io.CreateDomainToBusinessAccountRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<
                                                    com.norvofen.account.io.CreateDomainToBusinessAccountRequest>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // GET_DEFAULT_INSTANCE and a finished MERGE_FROM_STREAM both end here.
        return DEFAULT_INSTANCE;
    }

    public static final com.norvofen.account.io.CreateDomainToBusinessAccountRequest DEFAULT_INSTANCE;


    static {
        DEFAULT_INSTANCE = new CreateDomainToBusinessAccountRequest();
        // The instance is frozen before it is shared through getDefaultInstance and used as the
        // prototype for builders.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Set lazily in GET_PARSER. It is volatile so that a parser published by one thread is seen
     * fully built by the others.
     */
    public static volatile Parser<com.norvofen.account.io.CreateDomainToBusinessAccountRequest> PARSER;

}
