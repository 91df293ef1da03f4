/*
 * Defines a protobuf-lite message with no fields. A frozen default instance, built once in the
 * static initializer, is the template behind newBuilder, parser and parseFrom. The runtime reaches
 * everything else through dynamicMethod, which returns that instance, a new instance or builder,
 * or a lazily built shared parser. Parsing reads and discards every field on the wire, and writeTo
 * writes no bytes.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class VerifyBusinessAccountResponse extends
        GeneratedMessageLite<VerifyBusinessAccountResponse, VerifyBusinessAccountResponse.Builder> implements
        VerifyBusinessAccountResponseOrBuilder {
    /**
     * Shared template instance; the static block freezes it with makeImmutable before any other
     * code can reach it.
     */
    public static final VerifyBusinessAccountResponse DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod; volatile so that the double-checked lock
     * publishes a fully built parser to other threads.
     */
    public static volatile Parser<VerifyBusinessAccountResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new VerifyBusinessAccountResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public VerifyBusinessAccountResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static VerifyBusinessAccountResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyBusinessAccountResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VerifyBusinessAccountResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<VerifyBusinessAccountResponse, Builder> implements VerifyBusinessAccountResponseOrBuilder {
        public Builder() {
            // Each builder starts from the frozen default instance.
            super(VerifyBusinessAccountResponse.DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;

            case 1:
                // There are no fields to merge, so this message is returned as it is.
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                VerifyBusinessAccountResponse other = (VerifyBusinessAccountResponse) arg1;
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1 ;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks the end of input. Any other tag is skipped, and
                        // skipField returns false on an end-group tag, which also stops the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are rethrown unchecked, with this partly read message
                        // attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers see one exception type that carries the unfinished message.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;

            case 3:
                return null;

            case 4:
                return new VerifyBusinessAccountResponse();

            case 5:
                return new Builder();

            case 6:
                // Breaks to the final return of DEFAULT_INSTANCE, as the parse branch does.
                break;
            case 7:
                // The outer check keeps later calls lock-free. The inner check, under the class
                // lock, stops two threads that both saw null from each building a parser.
                if (PARSER == null) {
                    synchronized (VerifyBusinessAccountResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;

            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is the cached
        // result.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        // With no fields the size is zero. It is cached so that later calls return at the early
        // check.
        size = 0;

        this.memoizedSerializedSize = size;
        return size;
    }

}
