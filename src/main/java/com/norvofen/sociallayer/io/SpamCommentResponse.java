/*
 * Defines a message with no fields, for the lite protocol buffer runtime. Parsing reads past every
 * field in the input and keeps none of them. Serializing writes no bytes and reports a size of 0,
 * and merging changes nothing. As in the other messages here, the runtime reaches everything
 * through dynamicMethod, and a frozen DEFAULT_INSTANCE serves as the starting point for builders
 * and the lazily created parser.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SpamCommentResponse extends GeneratedMessageLite<SpamCommentResponse, SpamCommentResponse.Builder> implements SpamCommentResponseOrBuilder {
    /**
     * Shared empty message. It is assigned before the static block at the end freezes it.
     */
    public static final SpamCommentResponse DEFAULT_INSTANCE = new SpamCommentResponse();
    /**
     * Built on first request under a class lock. Being volatile lets readers outside the lock see
     * a finished parser.
     */
    public static volatile Parser<SpamCommentResponse> PARSER = null;

    public SpamCommentResponse() {
    }

    public static Builder newBuilder() {
        // With no fields to set, a builder can only produce an empty message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static SpamCommentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<SpamCommentResponse> parser() {
        // Every call returns the same parser, created the first time through GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static SpamCommentResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Any well-formed input parses to an empty message, because each field in it is skipped.
        // Malformed bytes still raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<SpamCommentResponse, Builder> implements SpamCommentResponseOrBuilder {

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * One dispatch method for every runtime operation. Unhandled operations end at the
     * UnsupportedOperationException below.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SpamCommentResponse();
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
                SpamCommentResponse other = (SpamCommentResponse) arg1;
                // There are no fields to copy, so visiting another message leaves this one as it
                // was.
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
                        // A tag of 0 marks the end of the input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            default: {
                                // Every nonzero tag lands here, because this message declares no
                                // fields. skipField reads past the value and returns false only
                                // for an end-group tag, which stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped, since dynamicMethod declares none. The
                        // message parsed so far is attached to it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors are recast as InvalidProtocolBufferException, so parsing
                        // reports a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // The stream case falls through to here after its loop, so parsing returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Checked twice, with the lock taken only between the checks, so at most one
                // parser is ever created.
                if (PARSER == null) {
                    synchronized (SpamCommentResponse.class) {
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
     * Writes nothing, which matches the size of 0 that getSerializedSize reports.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // A value other than -1 means the size was already stored, and it is returned as is.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    static {
        // Freezes the shared default once the class has loaded.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
