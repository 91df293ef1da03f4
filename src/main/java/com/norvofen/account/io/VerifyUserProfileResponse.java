/*
 * Defines a protobuf-lite message that carries no fields. A single default instance, frozen in the
 * static initializer, serves as the template for newBuilder, parser and parseFrom. The runtime
 * performs generic operations through dynamicMethod, which hands back that instance, a fresh
 * instance or builder, or a parser created once and shared. Incoming bytes are read and discarded
 * field by field, and serialization produces nothing.
 */
package com.norvofen.account.io;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class VerifyUserProfileResponse extends
        GeneratedMessageLite<VerifyUserProfileResponse, VerifyUserProfileResponse.Builder> implements
        VerifyUserProfileResponseOrBuilder {
    /**
     * Frozen template shared by all callers; it is made immutable in the static block right after
     * construction.
     */
    public static final VerifyUserProfileResponse DEFAULT_INSTANCE;
    /**
     * Filled in on first use by dynamicMethod; volatile so that the double-checked lock publishes
     * it safely.
     */
    public static volatile Parser<VerifyUserProfileResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new VerifyUserProfileResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public VerifyUserProfileResponse() {
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static VerifyUserProfileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<VerifyUserProfileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static VerifyUserProfileResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }


    public static final class Builder extends GeneratedMessageLite.Builder<VerifyUserProfileResponse, Builder> implements VerifyUserProfileResponseOrBuilder {
        public Builder() {
            // Every builder begins from the frozen default instance.
            super(VerifyUserProfileResponse.DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;

            case 1:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                VerifyUserProfileResponse other = (VerifyUserProfileResponse) arg1;
                // No fields exist to merge, so the current message is returned unchanged.
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;

            case 2:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1 ;
                boolean done = false;
                while (!done) {
                    try {
                        // A zero tag ends the input. Other tags are skipped, and a false result
                        // from skipField, given for an end-group tag, also ends the loop.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures become unchecked exceptions that carry this partly read
                        // message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // I/O errors are wrapped as InvalidProtocolBufferException first, so every
                        // failure here surfaces the same way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;

            case 3:
                return null;

            case 4:
                return new VerifyUserProfileResponse();

            case 5:
                return new Builder();

            case 6:
                // Leaves the switch and reaches the closing return of DEFAULT_INSTANCE.
                break;
            case 7:
                // The unsynchronized test spares later calls the lock. The second test inside it
                // keeps two threads that both saw null from building separate parsers.
                if (PARSER == null) {
                    synchronized (VerifyUserProfileResponse.class) {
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
        // A value of -1 marks a size not yet computed; other values are returned directly.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        // No fields means a size of zero, stored so that later calls stop at the early return.
        size = 0;

        this.memoizedSerializedSize = size;
        return size;
    }

}
