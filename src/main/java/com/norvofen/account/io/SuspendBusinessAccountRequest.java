/*
 * Holds a request with a single string at wire field 1 and converts it to and from the protobuf
 * binary format through the lite runtime. getSerializedSize() caches its result, and writeTo()
 * writes that one field, leaving it out when it is empty. dynamicMethod() serves the runtime's
 * merge, parse, freeze and create requests and supplies the shared parser. The frozen static
 * default instance is the starting point for newBuilder(), parser() and parseFrom().
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SuspendBusinessAccountRequest
        extends GeneratedMessageLite<SuspendBusinessAccountRequest, SuspendBusinessAccountRequest.Builder>
        implements SuspendBusinessAccountRequestOrBuilder {

    public static final SuspendBusinessAccountRequest defaultInstance;
    public static volatile Parser<SuspendBusinessAccountRequest> parser;
    /**
     * An empty value means the field is absent: it is neither sized nor written.
     */
    public String accountId;

    static {
        SuspendBusinessAccountRequest suspendBusinessAccountRequest = new SuspendBusinessAccountRequest();
        defaultInstance = suspendBusinessAccountRequest;
        suspendBusinessAccountRequest.makeImmutable();
    }

    public SuspendBusinessAccountRequest() {
        // An empty start value lets the isEmpty() checks run without a null test.
        this.accountId = "";
    }

    @Override
    public int getSerializedSize() {
        int serializedSize;
        // -1 means not yet computed; after the first call the stored size is reused, so accountId
        // must not change afterwards.
        int i10 = this.memoizedSerializedSize;
        if (i10 != -1) {
            return i10;
        }
        if (this.accountId.isEmpty()) {
            serializedSize = 0;
        } else {
            // Example: a 36-character ASCII id costs 1 tag byte, 1 length byte and 36 data bytes,
            // 38 bytes in all.
            serializedSize = 0 + CodedOutputStream.computeStringSize(1, this.accountId);
        }
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // This must use the same empty check as getSerializedSize(), so the written bytes match the computed size.
        if (!this.accountId.isEmpty()) {
            codedOutputStream.writeString(1, this.accountId);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                SuspendBusinessAccountRequest suspendBusinessAccountRequest = (SuspendBusinessAccountRequest) obj2;
                // An empty incoming accountId counts as unset, so merging keeps this message's id;
                // a non-empty one replaces it.
                this.accountId = visitor.visitString(!this.accountId.isEmpty(), this.accountId, true ^ suspendBusinessAccountRequest.accountId.isEmpty(), suspendBusinessAccountRequest.accountId);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                try {
                    boolean z4 = false;
                    while (!z4) {
                        try {
                            // Tag 0 ends the input; tag 10 is field 1 as a length-delimited
                            // string, and if it appears twice the later value wins.
                            int j2 = ((CodedInputStream) obj).readTag();
                            if (j2 != 0) {
                                if (j2 == 10) {
                                    // Bytes that are not valid UTF-8 raise an
                                    // InvalidProtocolBufferException, which is caught below.
                                    this.accountId = ((CodedInputStream) obj).readStringRequireUtf8();
                                } else {
                                    // Unknown fields are skipped; skipField() returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!((CodedInputStream) obj).skipField(j2)) {
                                        z4 = true;
                                    }
                                }
                            } else {
                                z4 = true;
                            }
                        } catch (InvalidProtocolBufferException e10) {
                            // Parse errors leave the loop wrapped in a RuntimeException that
                            // carries this partly filled message.
                            throw new RuntimeException(e10.setUnfinishedMessage(this));
                        } catch (IOException e11) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e11.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After a complete parse, control leaves the switch and the method returns the
                    // default instance.
                    break;
                } catch (Throwable th2) {
                    throw th2;
                }
            // Nothing mutable needs freezing, so this returns at once.
            case 3:
                return null;
            case 4:
                return new SuspendBusinessAccountRequest();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Only the first caller builds the parser; the class lock keeps two racing threads
                // from both building it.
                if (parser == null) {
                    synchronized (SuspendBusinessAccountRequest.class) {
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static SuspendBusinessAccountRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<SuspendBusinessAccountRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static SuspendBusinessAccountRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<SuspendBusinessAccountRequest, Builder>
            implements SuspendBusinessAccountRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }
}
