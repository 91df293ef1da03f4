/*
 * Defines a protobuf-lite message with no fields, so every instance serializes to zero bytes and
 * all instances hold the same empty state. When parsing, dynamicMethod reads tags until the end of
 * input and skips every field it finds. Merging changes nothing. DEFAULT_INSTANCE, created and
 * frozen in the static block, is shared by getDefaultInstance, by every builder as its prototype,
 * and by the lazily created parser.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteBusinessAccountInvitationResponse extends
        GeneratedMessageLite<DeleteBusinessAccountInvitationResponse, DeleteBusinessAccountInvitationResponse.Builder>
        implements DeleteBusinessAccountInvitationResponseOrBuilder {

    public DeleteBusinessAccountInvitationResponse() {
    }

    /**
     * Writes nothing, so the output stays consistent with getSerializedSize() returning 0.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size. After the first call the cached 0 is returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        // With no fields, the size is always 0, matching writeTo, which emits nothing.
        size = 0;
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // The builder copies the default instance, which has no state, so every message it builds
        // is empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DeleteBusinessAccountInvitationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DeleteBusinessAccountInvitationResponse> parser() {
        // Obtained through GET_PARSER, which creates the shared parser once.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeleteBusinessAccountInvitationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Empty input gives an empty message. Bytes containing any well-formed fields also parse,
        // because each field is skipped, while truncated data throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<DeleteBusinessAccountInvitationResponse, DeleteBusinessAccountInvitationResponse.Builder>
            implements DeleteBusinessAccountInvitationResponseOrBuilder {
        public Builder() {
            // DEFAULT_INSTANCE serves as the prototype, so the static block must have created it
            // first.
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1, Object arg2) {
        // Cases that break end at the final return of DEFAULT_INSTANCE.
        switch (method) {
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized, as there are no required
                // fields.
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                // There are no fields to visit, so a merge leaves this instance unchanged and
                // returns it.
                Visitor visitor = (Visitor) arg1;
                DeleteBusinessAccountInvitationResponse other = (DeleteBusinessAccountInvitationResponse) arg2;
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
                        // 0 signals the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Every non-zero tag is skipped and its data discarded. skipField
                                // returns false on an end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrown unchecked, carrying this message as the unfinished result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are first converted to InvalidProtocolBufferException
                        // before wrapping.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // There is no state to freeze.
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return (new DeleteBusinessAccountInvitationResponse());
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // The volatile read avoids locking once the parser exists. The second read under
                // the class lock stops concurrent first calls from each building a parser.
                Parser<DeleteBusinessAccountInvitationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteBusinessAccountInvitationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<
                                                    DeleteBusinessAccountInvitationResponse>(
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

    public static final DeleteBusinessAccountInvitationResponse DEFAULT_INSTANCE;


    static {
        // Created and frozen when the class loads, before builders or the parser refer to it.
        DEFAULT_INSTANCE = new DeleteBusinessAccountInvitationResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }


    /**
     * Assigned on the first GET_PARSER call. It is volatile so other threads see it fully
     * constructed.
     */
    public static volatile Parser<DeleteBusinessAccountInvitationResponse> PARSER;
}
