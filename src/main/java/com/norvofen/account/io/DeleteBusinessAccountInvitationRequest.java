/*
 * Holds an invitation ID string as field 1 and an account ID string as field 2 in a protobuf-lite
 * message. writeTo and getSerializedSize skip empty strings, so "" is both the default and what a
 * missing field decodes to. The runtime calls dynamicMethod to merge two instances, read fields
 * from a CodedInputStream, create instances and builders, and obtain the shared parser.
 * DEFAULT_INSTANCE, created and frozen in the static block, is the prototype for all of these.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class DeleteBusinessAccountInvitationRequest extends
        GeneratedMessageLite<
                DeleteBusinessAccountInvitationRequest, DeleteBusinessAccountInvitationRequest.Builder>
        implements DeleteBusinessAccountInvitationRequestOrBuilder {

    public DeleteBusinessAccountInvitationRequest() {
        // Both fields start as "" because every reader calls isEmpty() on them directly.
        invitationId_ = "";
        accountId_ = "";
    }

    /**
     * Field 1. It is public and overwritten by merging and parsing, and it must stay non-null.
     */
    public String invitationId_;

    public String accountId_;

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The same emptiness tests appear in getSerializedSize, so the size computed beforehand
        // equals the bytes written here.
        if (!invitationId_.isEmpty()) {
            output.writeString(1, invitationId_);
        }
        if (!accountId_.isEmpty()) {
            output.writeString(2, accountId_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. Any other cached value is returned immediately.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (!invitationId_.isEmpty()) {
            // The cost is tag + length varint + UTF-8 bytes. invitationId_ "inv-7" adds 1 + 1 + 5
            // = 7 bytes.
            size += CodedOutputStream.computeStringSize(1, invitationId_);
        }
        if (!accountId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, accountId_);
        }
        // The result is stored so later calls skip the count.
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Starts a builder from the default instance, with both fields "".
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DeleteBusinessAccountInvitationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<DeleteBusinessAccountInvitationRequest> parser() {
        // Resolved through GET_PARSER, which creates the parser once and then reuses it.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeleteBusinessAccountInvitationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on truncated data or on a string field that is not
        // valid UTF-8.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DeleteBusinessAccountInvitationRequest, DeleteBusinessAccountInvitationRequest.Builder>
            implements DeleteBusinessAccountInvitationRequestOrBuilder {
        public Builder() {
            // DEFAULT_INSTANCE is the builder's prototype and must already be set by the static
            // block.
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg1, Object arg2) {
        // Each runtime request maps to one case. The ones that break end at the final return of
        // DEFAULT_INSTANCE.
        switch (method) {
            case IS_INITIALIZED: {
                // Non-null reports the message as initialized, since there are no required fields.
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg1;
                DeleteBusinessAccountInvitationRequest other = (DeleteBusinessAccountInvitationRequest) arg2;
                // With the merge visitor, the other message's non-empty value wins, and an empty
                // one keeps the current value. Merging {"i1", "a1"} with {"i2", ""} gives {"i2",
                // "a1"}.
                invitationId_ = visitor.visitString(!invitationId_.isEmpty(), invitationId_, !other.invitationId_.isEmpty(), other.invitationId_);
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
                        // readTag yields 0 at the end of input, which finishes the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = field 1 << 3 | wire type 2. Tag 18 is field 2 the same way.
                            case 10:
                                // A second occurrence of field 1 replaces the first.
                                invitationId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                accountId_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Fields with other tags are skipped and discarded. An end-group
                                // tag makes skipField return false and ends reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked to fit dynamicMethod, with the partially filled
                        // message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other IOException is first turned into
                        // InvalidProtocolBufferException, so callers find a single exception type
                        // inside.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case MAKE_IMMUTABLE: {
                // No collections need freezing, so nothing is done.
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return (new DeleteBusinessAccountInvitationRequest());
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                break;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER: after the first creation no lock
                // is taken, and the re-check under the lock prevents a second parser.
                Parser<DeleteBusinessAccountInvitationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteBusinessAccountInvitationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<
                                                    DeleteBusinessAccountInvitationRequest>(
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

    public static final DeleteBusinessAccountInvitationRequest DEFAULT_INSTANCE;


    static {
        // Built and frozen at class load, so it exists before any builder or parser refers to it.
        DEFAULT_INSTANCE = new DeleteBusinessAccountInvitationRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Filled on the first GET_PARSER call. It is volatile so a parser set by one thread is
     * visible, complete, to others.
     */
    public static volatile Parser<DeleteBusinessAccountInvitationRequest> PARSER;

}
