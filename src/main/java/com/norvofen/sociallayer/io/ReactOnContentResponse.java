/*
 * Defines a protobuf-lite response message with no fields. Parsing reads and discards every field
 * until the end of input, and serialization writes nothing, so every instance encodes to zero
 * bytes. As with the request type, the lite runtime reaches the class through dynamicMethod. A
 * static default instance is the template for builders and parsing, and a parser is created lazily
 * once and then shared.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Carries no state, so all instances are equivalent on the wire.
 */
public final class ReactOnContentResponse extends GeneratedMessageLite<ReactOnContentResponse, ReactOnContentResponse.Builder> implements ReactOnContentResponseOrBuilder {
    public ReactOnContentResponse() {
    }

    /**
     * Template for newBuilder, parseFrom, parser and Builder; it is frozen in the static block at
     * the end.
     */
    public static final ReactOnContentResponse DEFAULT_INSTANCE = new ReactOnContentResponse();
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static ReactOnContentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ReactOnContentResponse> parser() {
        // Returns the single parser created in GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ReactOnContentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Well-formed input of any content parses, because every field is skipped; an empty array
        // yields an empty message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<ReactOnContentResponse, Builder>
            implements ReactOnContentResponseOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReactOnContentResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReactOnContentResponse other = (ReactOnContentResponse) arg1;
                // With no fields there is nothing to visit, so merging another response leaves
                // this one unchanged.
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // Only end tag 0 is recognised; every other tag goes to skipField.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are dropped. A false result from skipField, which
                                // comes on an end-group tag, ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partly read message attached to the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                } finally {
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {    // double-checked locking
                    synchronized (ReactOnContentResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Declared volatile so the value set by the lazy initialization in GET_PARSER is visible to
     * all threads.
     */
    public static volatile Parser<ReactOnContentResponse> PARSER;

    /**
     * Writes nothing, matching the size of 0 computed below. Any field introduced here must be
     * both written in this method and counted in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // Caches the result: -1 marks not yet computed, after which 0 is stored and returned.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    static {
        // Freezes the shared default after it has been assigned.
        DEFAULT_INSTANCE.makeImmutable();
    }

}
