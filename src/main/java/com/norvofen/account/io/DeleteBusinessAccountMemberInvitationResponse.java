/*
 * Protobuf lite message that never carries data: writeTo writes no bytes, getSerializedSize caches
 * and returns zero, and the runtime drives creation, parsing and parser lookup through
 * dynamicMethod. One frozen DEFAULT_INSTANCE, set up in the static block, is the prototype that
 * parseFrom, newBuilder, parser and the Builder constructor all build from.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Message of the DeleteBusinessAccountMemberInvitation call of BusinessAccountService. No field of
 * it is read or set yet, so it carries none; fields on the wire are skipped.
 */
public final class DeleteBusinessAccountMemberInvitationResponse extends
        GeneratedMessageLite<DeleteBusinessAccountMemberInvitationResponse, DeleteBusinessAccountMemberInvitationResponse.Builder> implements
        DeleteBusinessAccountMemberInvitationResponseOrBuilder {

    /**
     * Set once in the static initializer; every static entry point relies on it.
     */
    public static final DeleteBusinessAccountMemberInvitationResponse DEFAULT_INSTANCE;
    /**
     * Filled on the first GET_PARSER call; volatile so other threads see the finished parser
     * object.
     */
    public static volatile Parser<DeleteBusinessAccountMemberInvitationResponse> PARSER;

    /**
     * Empty body: the encoded form is zero bytes long.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The memo starts at -1; the first call stores 0 and later calls return it unchanged.
        if (size != -1) return size;

        size = 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    public static DeleteBusinessAccountMemberInvitationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Any well-formed byte array yields an empty message, because the stream loop skips every
        // field it meets.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DeleteBusinessAccountMemberInvitationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DeleteBusinessAccountMemberInvitationResponse();
            }
            case IS_INITIALIZED: {
                // No required fields exist, so the non-null return marks the message as
                // initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 is what readTag returns once the input is used up.
                            case 0:
                                done = true;
                                break;
                            default: {
                                // A false from skipField means an end-group tag was read, so
                                // parsing of this message stops; other fields are consumed and
                                // discarded.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked parse errors cannot leave dynamicMethod as they are, so they travel
                    // inside a RuntimeException carrying this partial message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is first turned into InvalidProtocolBufferException so
                    // callers see one error type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // MERGE_FROM_STREAM falls through to here after its loop.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking keeps later calls from taking the class lock.
                if (PARSER == null) {
                    synchronized (DeleteBusinessAccountMemberInvitationResponse.class) {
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

    static {
        DEFAULT_INSTANCE = new DeleteBusinessAccountMemberInvitationResponse();
        // Frozen before use, since the same instance is shared by getDefaultInstance, parsing and
        // every Builder.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.google.protobuf.Parser<DeleteBusinessAccountMemberInvitationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<DeleteBusinessAccountMemberInvitationResponse, Builder> implements
            DeleteBusinessAccountMemberInvitationResponseOrBuilder {
        /**
         * Builders copy nothing in; they start from the shared empty default instance.
         */
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
