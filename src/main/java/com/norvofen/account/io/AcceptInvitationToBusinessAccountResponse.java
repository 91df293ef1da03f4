/*
 * Protocol buffer lite message with no fields, so it always encodes to zero bytes. Parsing reads
 * and skips every field until end of input or until skipField reports an end-group tag, leaving
 * the message empty. Otherwise dynamicMethod mirrors the request message, with one frozen default
 * instance and a parser created on first use.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AcceptInvitationToBusinessAccountResponse extends GeneratedMessageLite<AcceptInvitationToBusinessAccountResponse, AcceptInvitationToBusinessAccountResponse.Builder> implements AcceptInvitationToBusinessAccountResponseOrBuilder {
    public static final AcceptInvitationToBusinessAccountResponse DEFAULT_INSTANCE = new AcceptInvitationToBusinessAccountResponse();
    /**
     * Built on first request inside dynamicMethod; volatile so the unlocked check sees a fully
     * built parser.
     */
    public static volatile Parser<AcceptInvitationToBusinessAccountResponse> PARSER;
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AcceptInvitationToBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AcceptInvitationToBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AcceptInvitationToBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<AcceptInvitationToBusinessAccountResponse, Builder> implements AcceptInvitationToBusinessAccountResponseOrBuilder {
        public Builder() {
            super(AcceptInvitationToBusinessAccountResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    }

    @Override
    public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Zero is stored like any computed size, so later calls return it at the -1 check.
        this.memoizedSerializedSize = 0;
        return 0;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite.Visitor visitor;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AcceptInvitationToBusinessAccountResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                visitor = (GeneratedMessageLite.Visitor) obj;
                AcceptInvitationToBusinessAccountResponse acceptInvitationToBusinessAccountResponse = (AcceptInvitationToBusinessAccountResponse) obj2;
                // With no fields there is nothing to merge, so the message is returned unchanged.
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream codedInputStream = (CodedInputStream) obj;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                boolean z = true;
                while (z) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int j = codedInputStream.readTag();
                        if (j != 0) {
                            // Every non-zero tag is unknown to this message and skipped; false
                            // from skipField stops reading.
                            if (!codedInputStream.skipField(j)) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, carrying this message as the
                        // partial result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are wrapped as InvalidProtocolBufferException first,
                        // giving callers one exception type to unwrap.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Leaves the switch to reach the parser creation below.
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            default:
                throw new UnsupportedOperationException();
        }
        if (PARSER == null) {
            synchronized (AcceptInvitationToBusinessAccountResponse.class) {
                // Rechecked under the class lock so concurrent first calls create only one parser.
                if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
    }

    static {
        // Freezes the default instance at class load, before any builder or parser copies it.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
