/*
 * Defines an empty protobuf-lite message used as the UpdateUserProfile reply. It declares no
 * fields, so it always serializes to zero bytes, and parsing only skips whatever fields arrive.
 * The lite runtime drives it through dynamicMethod, which hands out new instances, builders, the
 * default instance and a lazily created parser. newBuilder, parser and parseFrom all start from
 * the immutable defaultInstance.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class UpdateUserProfileResponse extends GeneratedMessageLite<UpdateUserProfileResponse, UpdateUserProfileResponse.Builder> implements UpdateUserProfileResponseOrBuilder {


    /**
     * Shared empty message that builders and parsers use as their prototype; the static block
     * below freezes it.
     */
    public static final UpdateUserProfileResponse defaultInstance = new UpdateUserProfileResponse();


    /**
     * Filled once by GET_PARSER; volatile so other threads see the fully built parser.
     */
    public static volatile Parser<UpdateUserProfileResponse> parser;

    static {
        // Comes after the field initialiser above in textual order, so the instance exists before
        // it is frozen.
        defaultInstance.makeImmutable();
    }

    /**
     * Nothing is written because the message has no fields, so its output is always empty.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
    }

    @Override
    public int getSerializedSize() {
        // A cached size other than -1 is returned directly; with no fields, the computed size is
        // always 0.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // The builder starts from the default instance and has no setters, so building it yields
        // an empty message.
        return defaultInstance.toBuilder();
    }

    public static UpdateUserProfileResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<UpdateUserProfileResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static UpdateUserProfileResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Any well-formed input parses to an empty message, since every field is unknown and
        // skipped.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.norvofen.account.io.UpdateUserProfileResponse, com.norvofen.account.io.UpdateUserProfileResponse.Builder>
            implements
            UpdateUserProfileResponseOrBuilder {
        /**
         * Wraps the default instance; copy-on-write in the base builder keeps that instance from
         * being changed.
         */
        public Builder() {
            super(defaultInstance);
        }

    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UpdateUserProfileResponse();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new UpdateUserProfileResponse.Builder();
            }
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                UpdateUserProfileResponse other = (UpdateUserProfileResponse) arg2;
                // With no fields to visit, this message is returned unchanged.
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 signals end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Every nonzero tag lands here; skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly read message to the exception before wrapping it as
                        // unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // Also reached by falling out of the MERGE_FROM_STREAM loop, so a finished parse
            // returns the default instance from this case.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking: the unsynchronised check skips the lock once the parser
                // exists.
                if (parser == null) {
                    synchronized (UpdateUserProfileResponse.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    defaultInstance);
                        }
                    }
                }
                return parser;
            }
        }
        // Reached for any method kind that none of the cases above handle.
        throw new UnsupportedOperationException();
    }
}
