/*
 * Protobuf lite message whose only content is the string businessAccountId_, sent as field 1.
 * Parsing goes through parseFrom or the parser from GET_PARSER. Both are built on defaultInstance,
 * and the library calls dynamicMethod to make a mutable instance and fill it under
 * MERGE_FROM_STREAM. Encoding goes through writeTo and getSerializedSize, which both leave the
 * field out when it is empty. So an empty id and a missing id give the same zero-byte encoding.
 * The static block builds and freezes defaultInstance before any of these paths can run.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetBusinessAccountSharedInvitationLinkRequest extends GeneratedMessageLite<GetBusinessAccountSharedInvitationLinkRequest, GetBusinessAccountSharedInvitationLinkRequest.Builder> implements GetBusinessAccountSharedInvitationLinkRequestOrBuilder {
    /**
     * A frozen, empty instance set in the static block. newBuilder, parser() and parseFrom all
     * start from it, and dynamicMethod returns it for every case that breaks out of the switch.
     */
    public static final GetBusinessAccountSharedInvitationLinkRequest defaultInstance;
    /**
     * Built lazily under GET_PARSER. It is volatile so that the double-checked null test there
     * sees a fully built parser.
     */
    public static volatile Parser<GetBusinessAccountSharedInvitationLinkRequest> parser;
    /**
     * Starts as an empty string, not null. writeTo, getSerializedSize and VISIT all treat empty as
     * unset.
     */
    public String businessAccountId_ = "";
    public static Builder newBuilder() {
        // The builder is seeded from the default instance, so it starts with an empty id.
        return defaultInstance.toBuilder();
    }

    public static GetBusinessAccountSharedInvitationLinkRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountSharedInvitationLinkRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetBusinessAccountSharedInvitationLinkRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException for malformed bytes, including a field 1 that is
        // not valid UTF-8.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GetBusinessAccountSharedInvitationLinkRequest, Builder> implements GetBusinessAccountSharedInvitationLinkRequestOrBuilder {
        public Builder() {
            super(GetBusinessAccountSharedInvitationLinkRequest.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf library calls this single entry point for every generic operation. Each
        // MethodToInvoke value picks one branch, and any value not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBusinessAccountSharedInvitationLinkRequest();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetBusinessAccountSharedInvitationLinkRequest other = (GetBusinessAccountSharedInvitationLinkRequest) arg1;
                // Presence is passed to the visitor as non-emptiness, so an empty id counts as
                // unset on either side.
                this.businessAccountId_ = visitor.visitString(!this.businessAccountId_.isEmpty(), this.businessAccountId_, !other.businessAccountId_.isEmpty(), other.businessAccountId_);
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
                                // If field 1 appears more than once, each read overwrites the
                                // last, so the final occurrence wins.
                                this.businessAccountId_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with this partly filled message
                        // attached, so a caller can see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is first turned into an
                        // InvalidProtocolBufferException so that callers get the same exception
                        // shape as for a parse error.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking means only the first caller pays for the lock, and at
                // most one parser is ever stored.
                if (parser == null) {
                    synchronized (GetBusinessAccountSharedInvitationLinkRequest.class) {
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
        if (!this.businessAccountId_.isEmpty()) {
            // For the id "abc" this writes tag byte 10, the length 3 and then the three bytes.
            output.writeString(1, this.businessAccountId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int b;
        // -1 means the size has not been computed yet. The first call stores its result, so later
        // calls return at once.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if (!this.businessAccountId_.isEmpty()) {
            // The size is the tag byte plus the length varint plus the UTF-8 bytes: "abc" gives 1
            // + 1 + 3 = 5, matching what writeTo emits.
            b = 0 + CodedOutputStream.computeStringSize(1, this.businessAccountId_);
        } else {
            b = 0;
        }
        this.memoizedSerializedSize = b;
        return b;
    }

    static {
        GetBusinessAccountSharedInvitationLinkRequest instance = new GetBusinessAccountSharedInvitationLinkRequest();
        defaultInstance = instance;
        // Freezing here runs MAKE_IMMUTABLE, which has nothing to close for a plain string field.
        instance.makeImmutable();
    }
}
