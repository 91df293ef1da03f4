/*
 * Holds a repeated list of BusinessAccountInvitation messages under field number 1 of a
 * protobuf-lite message, with parsing, merging and freezing routed through dynamicMethod. Static
 * helpers delegate to defaultInstance, which the static block freezes at class load; builders and
 * the shared parser both start from it. Parsing appends each field-1 record to invitations_,
 * writeTo emits them in list order, and getSerializedSize caches its sum in
 * memoizedSerializedSize, so the list should not change once the size has been read.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetBusinessAccountSharedInvitationResponse extends GeneratedMessageLite<GetBusinessAccountSharedInvitationResponse, GetBusinessAccountSharedInvitationResponse.Builder> implements GetBusinessAccountSharedInvitationResponseOrBuilder {
    public static final GetBusinessAccountSharedInvitationResponse defaultInstance = new GetBusinessAccountSharedInvitationResponse();
    
    /**
     * Starts as the shared empty protobuf list, which is not modifiable; MERGE_FROM_STREAM swaps
     * in a mutable copy before adding, and MAKE_IMMUTABLE freezes whichever list is held at that
     * point.
     */
    public Internal.ProtobufList<BusinessAccountInvitation> invitations_ = emptyProtobufList();
    /**
     * Built lazily in GET_PARSER under the class lock; volatile lets the unlocked first check see
     * a fully constructed parser.
     */
    public static volatile Parser<GetBusinessAccountSharedInvitationResponse> parser;
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetBusinessAccountSharedInvitationResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountSharedInvitationResponse> parser() {
        return defaultInstance.getParserForType();
    }

    /**
     * An empty array yields no tags, so the result has an empty invitation list, equal to the
     * default.
     */
    public static GetBusinessAccountSharedInvitationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    
    public static final class Builder extends GeneratedMessageLite.Builder<GetBusinessAccountSharedInvitationResponse, Builder> implements GetBusinessAccountSharedInvitationResponseOrBuilder {
        public Builder() {
            super(GetBusinessAccountSharedInvitationResponse.defaultInstance);
        }
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The protobuf-lite runtime calls this single entry point for each lifecycle step, chosen
        // by method, with arg1 and arg2 carrying that step's inputs.
        switch (method) {
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; there are no required
                // fields to check.
                return defaultInstance;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                GetBusinessAccountSharedInvitationResponse other = (GetBusinessAccountSharedInvitationResponse) arg2;
                // visitList lets the visitor combine the two lists; for a merge, other's entries
                // end up after this message's own.
                this.invitations_ = visitor.visitList(this.invitations_, other.invitations_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MAKE_IMMUTABLE:
                // Freezes the list so later adds cannot alter a built or shared message.
                this.invitations_.makeImmutable();
                return null;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensions = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // nested message; each occurrence adds one entry, so three such
                            // records give a three-element list.
                            if (tag == 10) {
                                // copy the shared empty list before the first add
                                if (!this.invitations_.isModifiable()) {
                                    this.invitations_ = GeneratedMessageLite.mutableCopy(this.invitations_);
                                }
                                this.invitations_.add(input.readMessage(BusinessAccountInvitation.DEFAULT_INSTANCE.getParserForType(), extensions));
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors carry the partly filled message so the runtime can unwrap the
                        // cause and report what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            // MERGE_FROM_STREAM falls through to here once its loop ends, and the break leads to
            // returning defaultInstance.
            case GET_DEFAULT_INSTANCE:
                break;
            case NEW_MUTABLE_INSTANCE:
                return new GetBusinessAccountSharedInvitationResponse();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                // Double-checked so only the first caller builds the parser; later callers get the
                // cached one without locking.
                if (parser == null) {
                    synchronized (GetBusinessAccountSharedInvitationResponse.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }
    
    
    
    
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each invitation becomes its own field-1 record in list order; an empty list writes
        // nothing.
        for (int i = 0; i < this.invitations_.size(); i++) {
            output.writeMessage(1, this.invitations_.get(i));
        }
    }
    
    @Override
    public int getSerializedSize() {
        // The memo holds -1 until computed; afterwards the cached value is returned without
        // walking the list.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.invitations_.size(); i++) {
            // computeMessageSize counts the tag byte, the length varint and the nested message's
            // bytes for each entry.
            size2 += CodedOutputStream.computeMessageSize(1, this.invitations_.get(i));
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    static {
        // Freezing the default at class load keeps the shared empty list from being changed
        // through it.
        defaultInstance.makeImmutable();
    }
}
