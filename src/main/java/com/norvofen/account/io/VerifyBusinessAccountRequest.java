/*
 * Defines a protobuf-lite message with one string field, number 1, held in value and defaulting to
 * the empty string. An empty value counts as unset: writeTo and getSerializedSize omit it, and
 * VISIT reports it as absent, so an empty string and a missing field read back the same. Parsing
 * runs through the MERGE_FROM_STREAM case of dynamicMethod, which requires the field's bytes to be
 * valid UTF-8. The builder has no setters, so a message gets content only from parsing or from
 * writing the public field.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class VerifyBusinessAccountRequest extends GeneratedMessageLite<VerifyBusinessAccountRequest, VerifyBusinessAccountRequest.Builder> implements VerifyBusinessAccountRequestOrBuilder {
    public static Builder newBuilder() {
        // A new builder wraps the empty default instance.
        return defaultInstance.toBuilder();
    }

    public static VerifyBusinessAccountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<VerifyBusinessAccountRequest> parser() {
        // Returns the parser stored by GET_PARSER, creating it on first use.
        return defaultInstance.getParserForType();
    }

    public static VerifyBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Delegates to the lite runtime, which fills a new instance through MERGE_FROM_STREAM.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<VerifyBusinessAccountRequest, VerifyBusinessAccountRequest.Builder> implements VerifyBusinessAccountRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VerifyBusinessAccountRequest();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new VerifyBusinessAccountRequest.Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                VerifyBusinessAccountRequest other = (VerifyBusinessAccountRequest) arg2;
                // Presence is passed as non-emptiness; for example, merging an other.value of
                // "abc" into a this.value of "" tells the visitor that other is present and this
                // is absent.
                this.value =
                        ((GeneratedMessageLite.Visitor) arg1).visitString(
                                !value.isEmpty(), value,
                                !other.value.isEmpty(), other.value);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag yields 0 at end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; a false return on an end-group tag
                                // stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 = field 1 << 3 | wire type 2, the length-delimited form used for
                            // strings.
                            case 10: {
                                // Bytes that are not valid UTF-8 raise
                                // InvalidProtocolBufferException, which the catch below handles.
                                String s = input.readStringRequireUtf8();

                                // A later occurrence of field 1 overwrites an earlier one rather
                                // than adding to it.
                                value = s;
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Carries the partly read message out of dynamicMethod inside an unchecked
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return, so after its loop control falls through to here and
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile parser field avoids taking the lock once
                // the parser is set.
                if (parser == null) {
                    synchronized (VerifyBusinessAccountRequest.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    defaultInstance);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final com.norvofen.account.io.VerifyBusinessAccountRequest defaultInstance =
            new com.norvofen.account.io.VerifyBusinessAccountRequest();

    public static volatile Parser<VerifyBusinessAccountRequest> parser;
    /**
     * Starts as the empty string, which the isEmpty checks treat as unset.
     */
    public String value = "";

    static {
        // Freezes the shared default instance after the initialiser above has constructed it.
        defaultInstance.makeImmutable();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // An empty value writes no bytes at all, so it parses back as the default "".
        if (!value.isEmpty()) {
            output.writeString(1, value);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks the size as not yet computed; after the first call the cached value is
        // returned.
        if (size != -1) return size;

        size = 0;
        if (!value.isEmpty()) {
            // computeStringSize adds the one-byte tag, the varint length and the UTF-8 byte count;
            // for "abc" that is 1 + 1 + 3 = 5.
            size += CodedOutputStream
                    .computeStringSize(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }
}
