/*
 * Defines a field-less message for the lite protocol buffer runtime. Any input parses to an empty
 * message, with every field read past and discarded. Writing produces zero bytes, the size is
 * always 0, and merging has nothing to copy. dynamicMethod is the single entry the runtime uses,
 * and the frozen DEFAULT_INSTANCE seeds builders and the lazily created shared parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SpamReplyResponse extends GeneratedMessageLite<SpamReplyResponse, SpamReplyResponse.Builder> implements SpamReplyResponseOrBuilder {
    /**
     * Empty shared instance, made immutable by the static block at the bottom.
     */
    public static final SpamReplyResponse DEFAULT_INSTANCE = new SpamReplyResponse();
    /**
     * Left null until GET_PARSER first runs. It is volatile so the double-checked creation below
     * is seen correctly by all threads.
     */
    public static volatile Parser<SpamReplyResponse> PARSER = null;

    public SpamReplyResponse() {
    }

    public static Builder newBuilder() {
        // Because there are no fields, a builder can only produce an empty message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SpamReplyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SpamReplyResponse> parser() {
        // Same parser on every call, made on first use by GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SpamReplyResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // The result is always empty. Only malformed bytes cause an
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SpamReplyResponse, Builder> implements SpamReplyResponseOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Runtime dispatch for this type. Operations not listed below throw
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpamReplyResponse();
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
                SpamReplyResponse other = (SpamReplyResponse) arg1;
                // With no fields, a merge leaves this message unchanged.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Zero signals the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // All nonzero tags land here and are skipped. An end-group tag
                                // makes skipField return false, which ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception because dynamicMethod declares none.
                        // The partial message is attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Recast so every parse failure reaches callers as
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // The parse case falls through to this one, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The lock is taken only while the parser is still null. The inner check stops a
                // second creation.
                if (PARSER == null) {
                    synchronized (SpamReplyResponse.class) {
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
     * Emits no bytes, consistent with the size of 0 below.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // Returns the stored size once it is no longer -1.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Makes the shared default immutable when the class loads.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
