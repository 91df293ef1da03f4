/*
 * Protobuf lite message holding repeated field 1 as a list of BusinessAccountInvitationLink
 * messages in links_. Parsing starts from defaultInstance, whose frozen empty list is swapped for
 * a mutable copy on the first element read. Each length-prefixed entry is then decoded by the
 * element type's own parser and appended in wire order. writeTo and getSerializedSize walk the
 * list in the same order and give each link its own tagged, length-prefixed entry. MAKE_IMMUTABLE
 * closes the list once a message is finished, and an empty list encodes to zero bytes.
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

public final class GetBusinessAccountSharedInvitationLinkResponse extends GeneratedMessageLite<GetBusinessAccountSharedInvitationLinkResponse, GetBusinessAccountSharedInvitationLinkResponse.Builder> implements GetBusinessAccountSharedInvitationLinkResponseOrBuilder {
    /**
     * A frozen, empty instance set in the static block. newBuilder, parser() and parseFrom start
     * from it, and dynamicMethod returns it for cases that break out of the switch.
     */
    public static final GetBusinessAccountSharedInvitationLinkResponse defaultInstance;
    /**
     * Built lazily under GET_PARSER. It is volatile so that the double-checked null test there
     * sees a fully built parser.
     */
    public static volatile Parser<GetBusinessAccountSharedInvitationLinkResponse> parser;
    /**
     * Starts as the library's shared empty list. Elements are only added after the copy step in
     * MERGE_FROM_STREAM.
     */
    public Internal.ProtobufList<BusinessAccountInvitationLink> links_ = emptyProtobufList();
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static GetBusinessAccountSharedInvitationLinkResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountSharedInvitationLinkResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetBusinessAccountSharedInvitationLinkResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GetBusinessAccountSharedInvitationLinkResponse, Builder> implements GetBusinessAccountSharedInvitationLinkResponseOrBuilder {
        public Builder() {
            super(GetBusinessAccountSharedInvitationLinkResponse.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBusinessAccountSharedInvitationLinkResponse();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                // Closes the list so a finished message, defaultInstance included, cannot be
                // changed through links_. Later parsing works on a copy instead.
                this.links_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetBusinessAccountSharedInvitationLinkResponse other = (GetBusinessAccountSharedInvitationLinkResponse) arg1;
                // visitList merges the two lists. Under a merge, the other message's links are
                // appended after this one's.
                this.links_ = visitor.visitList(this.links_, other.links_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Each pass reads one field. The loop stops when readTag returns 0 at end of input
                // or when skipField reports an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1, length-delimited
                            if (tag == 10) {
                                // links_ starts as the shared empty list of emptyProtobufList(), and
                                // MAKE_IMMUTABLE sets its a to false. While a is false the list is
                                // swapped for a mutableCopy before adding, so elements never go
                                // into that shared list or a list closed by MAKE_IMMUTABLE.
                                if (!this.links_.isModifiable()) {
                                    this.links_ = GeneratedMessageLite.mutableCopy(this.links_);
                                }
                                // Each occurrence of field 1 appends one more link, which keeps
                                // the wire order. Errors from the element parser reach the catch
                                // clauses below.
                                this.links_.add(input.readMessage(BusinessAccountInvitationLink.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite));
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with this partly filled message
                        // attached, including the links read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first wrapped as an
                        // InvalidProtocolBufferException, so both failure kinds look the same to
                        // callers.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking means the lock is taken only until the first parser is
                // stored.
                if (parser == null) {
                    synchronized (GetBusinessAccountSharedInvitationLinkResponse.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both fall through to here.
        return defaultInstance;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.links_.size(); i++) {
            // Writes every link as its own field 1 entry, in list order, which is the same order
            // parsing appends them.
            output.writeMessage(1, this.links_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The first call stores its result for later
        // calls.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.links_.size(); i3++) {
            // Each entry costs the tag byte plus the length varint plus the body. A 20-byte link
            // adds 1 + 1 + 20 = 22. A 200-byte link adds 1 + 2 + 200 = 203, because lengths over
            // 127 need a two-byte varint.
            i2 += CodedOutputStream.computeMessageSize(1, this.links_.get(i3));
        }
        this.memoizedSerializedSize = i2;
        return i2;
    }

    static {
        GetBusinessAccountSharedInvitationLinkResponse instance = new GetBusinessAccountSharedInvitationLinkResponse();
        defaultInstance = instance;
        // makeImmutable runs MAKE_IMMUTABLE, which freezes the default's empty list so that it is
        // never filled in place.
        instance.makeImmutable();
    }
}
