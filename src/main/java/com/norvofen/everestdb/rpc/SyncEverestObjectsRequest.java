/*
 * Defines a protobuf-lite request message with seven scalar fields: namespace, version, token and
 * timestamp as fields 1 to 4, and parent, since and limit as fields 5 to 7. The Builder sets only
 * fields 5 to 7; namespace, version and timestamp are set through the outer class's setters, which
 * assign on the given instance directly, and token only by parsing or merging. A field at its
 * default, an empty string or zero, is left off the wire, and each field is handled separately in
 * writeTo, getSerializedSize, VISIT and the parsing switch, so adding a field means touching all
 * four.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class SyncEverestObjectsRequest extends
        GeneratedMessageLite<SyncEverestObjectsRequest,
                SyncEverestObjectsRequest.Builder> implements
        SyncEverestObjectsRequestOrBuilder {
    /**
     * Only fields 1 to 4 are set here: parent_ takes its empty default from its initializer, and
     * since_ and limit_ start at Java's zero.
     */
    public SyncEverestObjectsRequest() {
        namespace_ = "";
        version_ = 0;
        token_ = "";
        timestamp_ = 0L;
    }

    /**
     * The constructor and setNamespace keep this non-null, as writeTo and getSerializedSize call
     * isEmpty on it.
     */
    public String namespace_;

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

    /**
     * Zero is the default and is not written, so a version of 0 looks the same on the wire as no
     * version.
     */
    public int version_;

    /**
     * Assigns with no copyOnWrite, so calling it on defaultInstance or on a message already handed
     * out changes that object; setTimestamp below works the same way.
     */
    public static void setVersion(SyncEverestObjectsRequest request, int value) {
        request.version_ = value;
    }

    /**
     * Field 3; assigned only by the constructor, VISIT and parsing in this class.
     */
    public String token_;

    public long timestamp_;
    /**
     * Path of the bucket to sync (field 5).
     */
    public String parent_ = "";
    /**
     * Only changes after this time are asked for (field 6).
     */
    public long since_;
    /**
     * Most changes to return in one response (field 7).
     */
    public int limit_;

    public static void setTimestamp(SyncEverestObjectsRequest request, long value) {
        request.timestamp_ = value;
    }

    /**
     * Writes fields in number order, each only when not at its default. Example: namespace "ns"
     * and limit 50 give tag 10, length 2, "ns" and then tag 56, value 50, 6 bytes in all.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!namespace_.isEmpty()) {
            output.writeString(1, namespace_);
        }
        if (version_ != 0) {
            output.writeInt32(2, version_);
        }
        if (!token_.isEmpty()) {
            output.writeString(3, token_);
        }
        if (timestamp_ != 0L) {
            output.writeInt64(4, timestamp_);
        }
        if (!this.parent_.isEmpty()) {
            output.writeString(5, this.parent_);
        }
        if (this.since_ != 0L) {
            output.writeInt64(6, this.since_);
        }
        if (this.limit_ != 0) {
            output.writeInt32(7, this.limit_);
        }
    }

    /**
     * Mirrors writeTo field by field and caches the sum in memoizedSerializedSize; the outer
     * class's setters do not clear it, so fields should be set before the first call. Example:
     * since 1000 costs 1 tag byte + 2 varint bytes = 3.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!namespace_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, namespace_);
        }
        if (version_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, version_);
        }
        if (!token_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, token_);
        }
        if (timestamp_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, timestamp_);
        }
        if (!this.parent_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream.computeStringSize(5, this.parent_);
        }
        if (this.since_ != 0L) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, this.since_);
        }
        if (this.limit_ != 0) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, this.limit_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static SyncEverestObjectsRequest getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<SyncEverestObjectsRequest> parser() {
        return defaultInstance.getParserForType();
    }

    public static SyncEverestObjectsRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public String getParent() {
        return parent_;
    }

    public long getSince() {
        return since_;
    }

    public int getLimit() {
        return limit_;
    }

    public String getNamespace() {
        return namespace_;
    }

    public int getVersion() {
        return version_;
    }

    public String getToken() {
        return token_;
    }

    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * Its setters cover only parent, since and limit; each calls copyOnWrite before changing
     * instance, so a message from an earlier build keeps its values, and the getters read the
     * current instance.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SyncEverestObjectsRequest, Builder> implements
            SyncEverestObjectsRequestOrBuilder {
        public Builder() {
            super(defaultInstance);
        }

        public String getParent() {
            return instance.getParent();
        }

        public long getSince() {
            return instance.getSince();
        }

        public int getLimit() {
            return instance.getLimit();
        }

        public String getNamespace() {
            return instance.getNamespace();
        }

        public int getVersion() {
            return instance.getVersion();
        }

        public String getToken() {
            return instance.getToken();
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        /**
         * Null is rejected before copyOnWrite, leaving the builder as it was.
         */
        public Builder setParent(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.parent_ = value;
            return this;
        }

        /**
         * Any long is accepted; 0 counts as unset and is not written.
         */
        public Builder setSince(long value) {
            copyOnWrite();
            instance.since_ = value;
            return this;
        }

        /**
         * Negative values are accepted and, as int32 varints, take 10 bytes on the wire plus the
         * tag.
         */
        public Builder setLimit(int value) {
            copyOnWrite();
            instance.limit_ = value;
            return this;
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
            // Every field is a String or a primitive, so nothing needs freezing.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // With the merge visitor, each field from other replaces this one only when other's is
            // non-default; the order of these calls does not matter, as each touches only its own
            // field. Example: this since 5 with other since 0 stays 5.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SyncEverestObjectsRequest other = (SyncEverestObjectsRequest) arg1;
                this.parent_ = visitor.visitString(!this.parent_.isEmpty(), this.parent_, !other.parent_.isEmpty(), other.parent_);
                this.since_ = visitor.visitLong(this.since_ != 0L, this.since_, other.since_ != 0L, other.since_);
                this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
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
                        int tag = input.readTag();
                        // Tag is field number * 8 + wire type: 42, 48 and 56 are fields 5 to 7
                        // (string, varint, varint) and 10, 16, 26 and 32 are fields 1 to 4. Labels
                        // match wherever placed, so default only sees unlisted tags, which are
                        // skipped and dropped.
                        switch (tag) {
                            case 42: {
                                // A repeated tag overwrites the earlier value, as for every field
                                // here; strings must be valid UTF-8.
                                this.parent_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 48: {
                                this.since_ = input.readInt64();
                                break;
                            }
                            case 56: {
                                this.limit_ = input.readInt32();
                                break;
                            }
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
                                String s = input.readStringRequireUtf8();

                                namespace_ = s;
                                break;
                            }
                            case 16: {

                                version_ = input.readInt32();
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                token_ = s;
                                break;
                            }
                            case 32: {

                                timestamp_ = input.readInt64();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly read message attached, since
                        // dynamicMethod declares no checked exceptions; other I/O errors are
                        // converted first.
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
                // Double-checked locking on the volatile PARSER, so concurrent first calls create
                // one parser.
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


    /**
     * Built and frozen once at class initialization; builders, parseFrom and the parser start from
     * it, so the static setters must not be pointed at it.
     */
    public static final SyncEverestObjectsRequest defaultInstance;
    static {
        defaultInstance = new SyncEverestObjectsRequest();
        defaultInstance.makeImmutable();
    }

    public static volatile com.google.protobuf.Parser<SyncEverestObjectsRequest> PARSER;
}
