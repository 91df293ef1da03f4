/*
 * Represents a message with no fields: its encoded size is 0, writeTo() emits nothing, and parsing
 * reads and discards every field until the input ends. dynamicMethod() still answers each runtime
 * request, so this message can be merged, parsed, built and served by the shared parser like the
 * others. The frozen static default instance is the starting point for newBuilder(), parser() and
 * parseFrom().
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class SuspendBusinessAccountResponse
        extends GeneratedMessageLite<SuspendBusinessAccountResponse, SuspendBusinessAccountResponse.Builder>
        implements SuspendBusinessAccountResponseOrBuilder {

    public static final SuspendBusinessAccountResponse defaultInstance;
    public static volatile Parser<SuspendBusinessAccountResponse> parser;

    static {
        SuspendBusinessAccountResponse suspendBusinessAccountResponse = new SuspendBusinessAccountResponse();
        defaultInstance = suspendBusinessAccountResponse;
        suspendBusinessAccountResponse.makeImmutable();
    }

    @Override
    public int getSerializedSize() {
        // The cache only ever receives 0 here, so computing the size just records that the empty
        // size is known.
        int i10 = this.memoizedSerializedSize;
        if (i10 != -1) {
            return i10;
        }
        this.memoizedSerializedSize = 0;
        return 0;
    }

    /**
     * Writes nothing, which keeps the output in step with the size of 0 reported by
     * getSerializedSize().
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return defaultInstance;
            case 1:
                // With no fields to combine, merging changes nothing and returns this instance as
                // it is.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                SuspendBusinessAccountResponse suspendBusinessAccountResponse = (SuspendBusinessAccountResponse) obj2;
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case 2:
                try {
                    boolean z4 = false;
                    while (!z4) {
                        try {
                            int j2 = ((CodedInputStream) obj).readTag();
                            if (j2 != 0) {
                                // Every tag is unknown here, so each field is skipped; tag 0 or an
                                // end-group tag, for which skipField() returns false, stops the
                                // loop.
                                if (!((CodedInputStream) obj).skipField(j2)) {
                                    z4 = true;
                                }
                            } else {
                                z4 = true;
                            }
                        } catch (InvalidProtocolBufferException e10) {
                            // Parse errors leave the loop wrapped in a RuntimeException that
                            // carries this message.
                            throw new RuntimeException(e10.setUnfinishedMessage(this));
                        } catch (IOException e11) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e11.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After the input is consumed, control leaves the switch and the method
                    // returns the default instance.
                    break;
                } finally {
                }
            // Nothing mutable needs freezing, so this returns at once.
            case 3:
                return null;
            case 4:
                return new SuspendBusinessAccountResponse();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Only the first caller builds the parser; the class lock keeps two racing threads
                // from both building it.
                if (parser == null) {
                    synchronized (SuspendBusinessAccountResponse.class) {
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

    /**
     * The builder starts from the frozen default instance.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static SuspendBusinessAccountResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<SuspendBusinessAccountResponse> parser() {
        return defaultInstance.getParserForType();
    }

    public static SuspendBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<SuspendBusinessAccountResponse, Builder>
            implements SuspendBusinessAccountResponseOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }
}
