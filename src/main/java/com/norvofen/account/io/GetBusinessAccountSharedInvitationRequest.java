/*
 * Protobuf lite message with a single string field, businessAccountId_, as field 1. It is decoded
 * by parseFrom or by the parser that GET_PARSER builds from defaultInstance, with the library
 * filling a fresh mutable instance through MERGE_FROM_STREAM. writeTo and getSerializedSize skip
 * the field when it is empty, so a message with an empty id encodes to zero bytes. The static
 * block creates and freezes defaultInstance before any builder or parser can use it.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetBusinessAccountSharedInvitationRequest extends GeneratedMessageLite<GetBusinessAccountSharedInvitationRequest, GetBusinessAccountSharedInvitationRequest.Builder> implements GetBusinessAccountSharedInvitationRequestOrBuilder {
    /**
     * A frozen, empty instance set in the static block. It backs newBuilder, parser() and
     * parseFrom, and dynamicMethod returns it for cases that break out of the switch.
     */
    public static final GetBusinessAccountSharedInvitationRequest defaultInstance;
    /**
     * Created on first GET_PARSER. It is volatile so that the unlocked null check there sees a
     * fully built parser.
     */
    public static volatile Parser<GetBusinessAccountSharedInvitationRequest> parser;
    /**
     * Starts as an empty string, not null. writeTo, getSerializedSize and VISIT treat empty as
     * unset.
     */
    public String businessAccountId_ = "";
    public static Builder newBuilder() {
        // The builder starts from the default instance, so its id is empty until it is set.
        return defaultInstance.toBuilder();
    }

    public static GetBusinessAccountSharedInvitationRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<GetBusinessAccountSharedInvitationRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static GetBusinessAccountSharedInvitationRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException for malformed input, including a field 1 whose
        // bytes are not valid UTF-8.
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<GetBusinessAccountSharedInvitationRequest, Builder> implements GetBusinessAccountSharedInvitationRequestOrBuilder {
        public Builder() {
            super(GetBusinessAccountSharedInvitationRequest.defaultInstance);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // The library routes each generic operation through this switch. Any MethodToInvoke value
        // without a branch throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetBusinessAccountSharedInvitationRequest();
            case IS_INITIALIZED:
                return defaultInstance;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                GetBusinessAccountSharedInvitationRequest other = (GetBusinessAccountSharedInvitationRequest) arg1;
                // The visitor sees presence as non-emptiness, so an empty id on either side counts
                // as unset.
                this.businessAccountId_ = visitor.visitString(!this.businessAccountId_.isEmpty(), this.businessAccountId_, !other.businessAccountId_.isEmpty(), other.businessAccountId_);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Each pass reads one field. The loop ends when readTag returns 0 at end of input
                // or when skipField reports an end-group tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1, length-delimited
                            if (tag == 10) {
                                // A repeated field 1 overwrites the earlier value, so the last
                                // occurrence wins.
                                this.businessAccountId_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked with this partly filled message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain I/O failure is wrapped as an InvalidProtocolBufferException
                        // before rethrowing, so both failure kinds look the same to callers.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking means only callers who arrive before the first parser is
                // stored take the lock.
                if (parser == null) {
                    synchronized (GetBusinessAccountSharedInvitationRequest.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both reach this return.
        return defaultInstance;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.businessAccountId_.isEmpty()) {
            // An id "abcd" is written as tag byte 10, the length 4 and then the four bytes.
            output.writeString(1, this.businessAccountId_);
        }
    }

    @Override
    public int getSerializedSize() {
        int b;
        // -1 marks a size that has not been computed yet, and the result is cached after the first
        // call.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        if (!this.businessAccountId_.isEmpty()) {
            // The size is the tag byte plus the length varint plus the UTF-8 bytes: "abcd" gives 1
            // + 1 + 4 = 6, the same count writeTo produces.
            b = 0 + CodedOutputStream.computeStringSize(1, this.businessAccountId_);
        } else {
            b = 0;
        }
        this.memoizedSerializedSize = b;
        return b;
    }

    static {
        GetBusinessAccountSharedInvitationRequest instance = new GetBusinessAccountSharedInvitationRequest();
        defaultInstance = instance;
        // makeImmutable runs MAKE_IMMUTABLE, which has nothing to freeze for a single string
        // field.
        instance.makeImmutable();
    }
}
