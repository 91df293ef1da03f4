/*
 * Protocol buffer lite message with one string field, number 2, holding an invitation. writeTo and
 * getSerializedSize both skip the field when it is empty, so a default message encodes to zero
 * bytes. dynamicMethod answers each runtime request by its MethodToInvoke value: new instances and
 * builders, merging, stream parsing, the default instance and the parser. The shared default
 * instance is frozen in the static block and is the starting point for newBuilder, parser and
 * parseFrom.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class AcceptInvitationToBusinessAccountRequest extends GeneratedMessageLite<AcceptInvitationToBusinessAccountRequest, AcceptInvitationToBusinessAccountRequest.Builder> implements AcceptInvitationToBusinessAccountRequestOrBuilder {
    public static final AcceptInvitationToBusinessAccountRequest DEFAULT_INSTANCE = new AcceptInvitationToBusinessAccountRequest();
    /**
     * Created on first request inside dynamicMethod. It is volatile so the unlocked first check
     * sees a fully built parser.
     */
    public static volatile Parser<AcceptInvitationToBusinessAccountRequest> PARSER;
    /**
     * The empty string stands for unset and is never written out.
     */
    public String invitation_ = "";
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static AcceptInvitationToBusinessAccountRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<AcceptInvitationToBusinessAccountRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static AcceptInvitationToBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<AcceptInvitationToBusinessAccountRequest, Builder> implements AcceptInvitationToBusinessAccountRequestOrBuilder {
        public Builder() {
            super(AcceptInvitationToBusinessAccountRequest.DEFAULT_INSTANCE);
        }
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!this.invitation_.isEmpty()) {
            // Written as a length-delimited UTF-8 string under field number 2.
            codedOutputStream.writeString(2, this.invitation_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; once computed, the stored value is returned on later
        // calls.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (!this.invitation_.isEmpty()) {
            // Example: a 5-character ASCII invitation costs 1 tag byte, 1 length byte and 5 data
            // bytes, giving 7.
            i = 0 + CodedOutputStream.computeStringSize(2, this.invitation_);
        }
        this.memoizedSerializedSize = i;
        return i;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        GeneratedMessageLite.Visitor visitor;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AcceptInvitationToBusinessAccountRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                visitor = (GeneratedMessageLite.Visitor) obj;
                AcceptInvitationToBusinessAccountRequest acceptInvitationToBusinessAccountRequest = (AcceptInvitationToBusinessAccountRequest) obj2;
                // Each side counts as present only when its string is non-empty; the visitor
                // chooses which string is kept.
                this.invitation_ = visitor.visitString(!this.invitation_.isEmpty(), this.invitation_, !acceptInvitationToBusinessAccountRequest.invitation_.isEmpty(), acceptInvitationToBusinessAccountRequest.invitation_);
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
                            // Tag 18 is field 2 with wire type 2, ((2 << 3) | 2), matching what
                            // writeTo emits. Other tags are skipped, and skipField returning false
                            // ends reading.
                            if (j != 18) {
                                if (!codedInputStream.skipField(j)) {
                                    z = false;
                                }
                            } else {
                                // Invalid UTF-8 fails the parse. A repeated field 2 overwrites the
                                // earlier value, so the last one wins.
                                this.invitation_ = codedInputStream.readStringRequireUtf8();
                            }
                        } else {
                            z = false;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, carrying this partly filled
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException,
                        // so callers unwrap one exception type.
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
            synchronized (AcceptInvitationToBusinessAccountRequest.class) {
                // Second check under the class lock, so two threads racing here still create only
                // one parser.
                if (PARSER == null) {
                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                }
            }
        }
        return PARSER;
    }

    static {
        // Runs once at class load, before any builder or parser copies the default instance.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
