/*
 * Defines a protobuf-lite event message carrying a string id (field 1), an enum type (field 2)
 * whose zero value is NEW_DATA_AVAILABLE, and a repeated string list of keys (field 3). It can be
 * filled by the Builder, whose setters copy the instance on write, or by the MERGE_FROM_STREAM
 * case of dynamicMethod, which appends each key it reads. The key list may be unmodifiable, both
 * at start and after MAKE_IMMUTABLE freezes it, so each writer swaps in a mutable copy before
 * adding. writeTo and getSerializedSize skip default scalars and emit one field 3 entry per key,
 * and must stay matched.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.io.IOException;

public final class SubscriptionEvent extends
        GeneratedMessageLite<SubscriptionEvent,
                SubscriptionEvent.Builder> implements
        SubscriptionEventOrBuilder {
    public SubscriptionEvent() {
        id_ = "";
        typeValue = 0;
        keys_ = emptyProtobufList();
    }

    // Presence bits, combined when merging from another event.
    public int bitField0_;

    public String id_;

    /**
     * Raw number of the enum, kept even when no Type constant matches it; 0 is the default and is
     * not written.
     */
    public int typeValue;

    /**
     * forNumber gives null for numbers without a constant, which this turns into UNRECOGNIZED.
     * Example: typeValue 3 gives DELETE, 7 gives UNRECOGNIZED.
     */
    public Type getType() {
        Type result = Type.forNumber(typeValue);
        return result == null ? Type.UNRECOGNIZED : result;
    }

    /**
     * Each element goes to the wire as its own field 3 entry in list order; an empty list writes
     * nothing.
     */
    public com.google.protobuf.Internal.ProtobufList<String> keys_;

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (!id_.isEmpty()) {
            output.writeString(1, id_);
        }
        if (typeValue != Type.NEW_DATA_AVAILABLE.getNumber()) {
            output.writeInt32(2, typeValue);
        }
        for (int i = 0; i < keys_.size(); i++) {
            output.writeString(3, keys_.get(i));
        }
    }

    /**
     * Cached in memoizedSerializedSize, where -1 means not yet computed. Keys are sized without
     * tags, then one byte per key is added because field 3's tag, 26, fits in one varint byte.
     * Example: keys "a" and "bc" give (1+1)+(1+2) = 5 plus 2 tag bytes = 7.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!id_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, id_);
        }
        if (typeValue != Type.NEW_DATA_AVAILABLE.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, typeValue);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < keys_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeStringSizeNoTag(keys_.get(i));
            }
            size += dataSize;
            size += 1 * keys_.size();
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Numbers are the wire values of field 2; NEW_DATA_AVAILABLE is 0, so an event with no type on
     * the wire decodes to it.
     */
    public enum Type
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>NEW_DATA_AVAILABLE = 0;</code>
         */
        NEW_DATA_AVAILABLE(0),
        /**
         * <code>INSERT = 1;</code>
         */
        INSERT(1),
        /**
         * <code>UPDATE = 2;</code>
         */
        UPDATE(2),
        /**
         * <code>DELETE = 3;</code>
         */
        DELETE(3),
        UNRECOGNIZED(-1);


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * Returns null rather than UNRECOGNIZED for any other number, including -1, leaving the
         * fallback to the caller.
         */
        public static Type forNumber(int value) {
            switch (value) {
                case 0: return NEW_DATA_AVAILABLE;
                case 1: return INSERT;
                case 2: return UPDATE;
                case 3: return DELETE;
                default: return null;
            }
        }

        public final int value;

        private Type(int value) {
            this.value = value;
        }
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static SubscriptionEvent getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<SubscriptionEvent> parser() {
        return defaultInstance.getParserForType();
    }

    public static SubscriptionEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public String getId() {
        return id_;
    }

    public java.util.List<String> getKeysList() {
        return keys_;
    }


    /**
     * setId, setType and addKeys reject null before calling copyOnWrite, so a rejected call leaves
     * the builder as it was; after the copy, fields of instance are assigned directly, and a
     * message already built keeps its values.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SubscriptionEvent, Builder> implements
            SubscriptionEventOrBuilder {
        public Builder() {
            super(defaultInstance);
        }

        public Type getType() {
            return instance.getType();
        }

        public String getId() {
            return instance.getId();
        }

        public java.util.List<String> getKeysList() {
            return instance.getKeysList();
        }

        public Builder setId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.id_ = value;
            return this;
        }

        public Builder setType(Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.typeValue = value.getNumber();
            return this;
        }

        /**
         * The list may still be the empty one from the constructor or a list frozen by
         * MAKE_IMMUTABLE, hence the mutable copy before adding.
         */
        public Builder addKeys(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            if (!instance.keys_.isModifiable()) {
                instance.keys_ = GeneratedMessageLite.mutableCopy(instance.keys_);
            }
            instance.keys_.add(value);
            return this;
        }

        public Builder addAllKeys(Iterable<? extends String> values) {
            copyOnWrite();
            if (!instance.keys_.isModifiable()) {
                instance.keys_ = GeneratedMessageLite.mutableCopy(instance.keys_);
            }
            for (String value : values) {
                instance.keys_.add(value);
            }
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
                return new SubscriptionEvent();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            // keys_ is the only field held by a mutable reference, so freezing it stops the
            // default instance and built messages from gaining keys; later adds copy it first.
            case MAKE_IMMUTABLE: {
                keys_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // With the merge visitor, a non-empty id and non-zero type from other replace this
            // event's, visitList adds other's keys, and presence bits are OR-ed; other visitors
            // leave bitField0_ alone.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SubscriptionEvent other = (SubscriptionEvent) arg1;
                id_ = visitor.visitString(
                        !id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                typeValue = visitor.visitInt(
                        typeValue != 0, typeValue,
                        other.typeValue != 0, other.typeValue);
                keys_ = visitor.visitList(keys_, other.keys_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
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
                        // Tags are field number * 8 + wire type: 10, 16 and 26 are fields 1, 2 and
                        // 3. Labels match wherever placed, so default only sees other tags, which
                        // are skipped and dropped.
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
                                String s = input.readStringRequireUtf8();

                                id_ = s;
                                break;
                            }
                            case 16: {
                                int rawValue = input.readEnum();

                                typeValue = rawValue;
                                break;
                            }
                            // Each field 3 occurrence appends one key, so repeats accumulate,
                            // whereas for fields 1 and 2 the last value read wins.
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                if (!keys_.isModifiable()) {
                                    keys_ = GeneratedMessageLite.mutableCopy(keys_);
                                }
                                keys_.add(s);
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wraps the checked exception with the partly filled message attached,
                        // since dynamicMethod declares no checked exceptions.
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
                // Double-checked locking on the volatile PARSER so concurrent first callers build
                // a single parser.
                if (PARSER == null) {    synchronized (com.norvofen.everestdb.rpc.SubscriptionEvent.class) {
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
     * Made once at class initialization; makeImmutable runs the MAKE_IMMUTABLE case, freezing its
     * empty key list.
     */
    public static final SubscriptionEvent defaultInstance;
    static {
        defaultInstance = new SubscriptionEvent();
        defaultInstance.makeImmutable();
    }

    public static volatile com.google.protobuf.Parser<SubscriptionEvent> PARSER;
}
