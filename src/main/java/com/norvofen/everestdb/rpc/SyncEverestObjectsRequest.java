package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * Request carrying a namespace, a version, a token and a timestamp. Each field left at its default
 * (empty string or 0) is left out of the encoding.
 */
public final class SyncEverestObjectsRequest extends
        GeneratedMessageLite<SyncEverestObjectsRequest,
                SyncEverestObjectsRequest.Builder> implements
        SyncEverestObjectsRequestOrBuilder {
    public SyncEverestObjectsRequest() {
        namespace_ = "";
        version_ = 0;
        token_ = "";
        // A timestamp of 0 is never sent, so a reader cannot tell 0 from an unset timestamp. The
        // same holds for version 0.
        timestamp_ = 0L;
    }
    public String namespace_;

    /**
     * Rejecting null keeps namespace_ non-null for the isEmpty checks in writeTo and
     * getSerializedSize.
     */
    public final void setNamespace(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        namespace_ = value;
    }

    // Sets the namespace on the given request.
    public static void setNamespace(SyncEverestObjectsRequest request, String value) {
        request.setNamespace(value);
    }

    public int version_;

    /**
     * Any int is accepted, negatives included. A value of 0 is not written.
     */
    public static void setVersion(SyncEverestObjectsRequest request, int value) {
        request.version_ = value;
    }

    public String token_;

    public long timestamp_;

    public static void setTimestamp(SyncEverestObjectsRequest request, long value) {
        request.timestamp_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!namespace_.isEmpty()) {
            output.writeString(1, namespace_);
        }
        if (version_ != 0) {
            output.d(2, version_);
        }
        if (!token_.isEmpty()) {
            output.writeString(3, token_);
        }
        if (timestamp_ != 0L) {
            output.d(4, timestamp_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = c;
        if (size != -1) return size;

        size = 0;
        // Example: namespace "news" takes 1 tag byte, 1 length byte and 4 data bytes, 6 in all.
        if (!namespace_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, namespace_);
        }
        if (version_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .b(2, version_);
        }
        if (!token_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, token_);
        }
        if (timestamp_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .a(4, timestamp_);
        }
        c = size;
        return size;
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SyncEverestObjectsRequest, Builder> implements
            SyncEverestObjectsRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }
    }

    // Handles the operations the protobuf runtime requests from a generated message.
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SyncEverestObjectsRequest();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SyncEverestObjectsRequest other = (SyncEverestObjectsRequest) arg1;
                // When merging, each field of other that is non-empty or non-zero replaces this
                // one. Fields of other at their default leave this one's value in place.
                namespace_ = visitor.visitString(
                        !namespace_.isEmpty(), namespace_,
                        !other.namespace_.isEmpty(), other.namespace_);
                version_ = visitor.visitInt(
                        version_ != 0, version_,
                        other.version_ != 0, other.version_);
                token_ = visitor.visitString(
                        !token_.isEmpty(), token_,
                        !other.token_.isEmpty(), other.token_);
                timestamp_ = visitor.visitLong(
                        timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.j();
                        // The tags are field number times 8 plus wire type. 10 and 26 are fields 1
                        // and 3, length-delimited (namespace, token). 16 and 32 are fields 2 and
                        // 4, varint (version, timestamp). Anything else is skipped.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.i();

                                namespace_ = s;
                                break;
                            }
                            case 16: {

                                version_ = input.f();
                                break;
                            }
                            case 26: {
                                String s = input.i();

                                token_ = s;
                                break;
                            }
                            case 32: {

                                timestamp_ = input.g();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Checked parse errors are rethrown unchecked, with the partly filled
                        // message attached, since dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking. The volatile PARSER ensures a thread that sees it
                // non-null sees a fully built parser.
                if (PARSER == null) {    synchronized (com.norvofen.everestdb.rpc.SyncEverestObjectsRequest.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(defaultInstance);
                    }
                }
                }
                return PARSER;
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final SyncEverestObjectsRequest defaultInstance;
    static {
        defaultInstance = new SyncEverestObjectsRequest();
        defaultInstance.h();
    }

    public static volatile com.google.protobuf.Parser<SyncEverestObjectsRequest> PARSER;
}
