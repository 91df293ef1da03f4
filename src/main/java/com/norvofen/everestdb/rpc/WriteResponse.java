/*
 * Zero-field protobuf-lite message whose frozen default instance, built in the static block, backs
 * parseFrom, newBuilder, parser and Builder. The protobuf runtime calls dynamicMethod to make
 * instances and builders, read input and create the parser on first request.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Response of the Write call. No field of it is read or set yet, so it carries none; fields on the
 * wire are skipped.
 */
public final class WriteResponse extends
        GeneratedMessageLite<WriteResponse, WriteResponse.Builder> implements
        WriteResponseOrBuilder {

    /**
     * Built and made immutable in the static block before any static method can return it.
     */
    public static final WriteResponse defaultInstance;
    /**
     * Left null until GET_PARSER first runs; volatile plus the lock lets exactly one parser be
     * published.
     */
    public static volatile Parser<WriteResponse> PARSER;

    /**
     * No fields, so nothing is written and the message encodes as zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; otherwise the cached size is returned.
        int size = this.memoizedSerializedSize;
        if (size != -1) return size;

        // The size is 0 in every case, cached for later calls.
        size = 0;
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Bad bytes throw InvalidProtocolBufferException; good bytes yield a message with no data.
     */
    public static WriteResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static WriteResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // One case per runtime request; any request not listed falls out to the
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WriteResponse();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            // There are no fields to make immutable.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // With no fields there is nothing to copy from the other message, so this is returned
            // unchanged.
            case VISIT: {
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    boolean done = false;
                    while (!done) {
                        // readTag returns 0 at the end of the input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // A false result means an end-group tag was read, so reading
                                // stops.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Checked exceptions cannot leave dynamicMethod, so the error is rethrown
                    // wrapped, carrying the partial message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors become InvalidProtocolBufferException with the same text.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(
                                    e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // A successful MERGE_FROM_STREAM reaches this case by falling through and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (WriteResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Frozen here so the shared instance cannot be changed by any caller.
        defaultInstance = new WriteResponse();
        defaultInstance.makeImmutable();
    }

    public static com.google.protobuf.Parser<WriteResponse> parser() {
        return defaultInstance.getParserForType();
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<WriteResponse, Builder> implements
            WriteResponseOrBuilder {
        /**
         * Every builder starts from the default instance and has no setters.
         */
        public Builder() {
            super(defaultInstance);
        }
    }
}
