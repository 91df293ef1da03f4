/*
 * Carries a string-keyed map of Value messages as protobuf field 1, where each entry is written as
 * its own length-delimited record holding the key and the value. writeTo and getSerializedSize
 * both run every entry through the shared MapEntryLite in FieldsDefaultEntryHolder, so the bytes
 * and the cached size agree, and MERGE_FROM_STREAM reads each record back through the same entry.
 * fields_ starts as the shared empty map and is copied before its first write, either during
 * parsing or in internalGetMutableFields, which Builder.putFields calls after copyOnWrite.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;

public final class MapValue extends GeneratedMessageLite<MapValue, MapValue.Builder> implements MapValueOrBuilder{
    public static final MapValue defaultInstance;
    public static volatile Parser<MapValue> PARSER;
    /**
     * Begins as the library's empty, immutable map field; every writer tests isMutable and copies
     * first.
     */
    public MapFieldLite<String, Value> fields_ = MapFieldLite.emptyMapField();

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE : {
                return new MapValue();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                if (PARSER == null) {    synchronized (MapValue.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(defaultInstance);
                    }
                }
                }
                return PARSER;
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor
                        = (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                MapValue other = (MapValue) arg1;
                // With the merge visitor the other message's entries are added, so a key present
                // in both ends up with the other message's value.
                fields_ = visitor.visitMap(fields_, other.fields_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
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
                                // Copy before the first entry lands, because a fresh instance may
                                // still share the immutable empty map.
                                if (!fields_.isMutable()) {
                                    fields_ = fields_.mutableCopy();
                                }
                                // Tag 10 = field 1, length-delimited: parseInto reads one
                                // key/value record and puts it into the map, so a repeated key
                                // replaces the earlier value.
                                FieldsDefaultEntryHolder.defaultEntry.parseInto(fields_, input, extensionRegistry);
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
                // The parsed entries live in this instance; the returned object is not the parse
                // result.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                // Freezes the map so the shared default and built messages cannot be altered
                // through it.
                fields_.makeImmutable();
                return null;
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        defaultInstance = new MapValue();
        defaultInstance.makeImmutable();
    }

    /**
     * A holder class, so the entry descriptor is built only on first use; its key and value
     * defaults fill in any part a record leaves out.
     */
    private static final class FieldsDefaultEntryHolder {
        public static final MapEntryLite<String, Value> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.defaultInstance);
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // One field-1 record per entry, in the map's iteration order; an empty map writes nothing.
        for (Map.Entry<String, Value> entry
                : fields_.entrySet()) {
            FieldsDefaultEntryHolder.defaultEntry.serializeTo(
                    output, 1, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (Map.Entry<String, Value> entry
                : fields_.entrySet()) {
            // Each entry's size counts the tag, the length prefix and the encoded key and value,
            // matching what writeTo emits.
            size += FieldsDefaultEntryHolder.defaultEntry
                    .computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Copy-on-first-write: the map is replaced by a mutable copy only while it is still immutable,
     * and the live map is returned so callers can put into it directly.
     */
    public static Map<String, Value> internalGetMutableFields(MapValue value) {
        if (!value.fields_.isMutable()) {
            value.fields_ = value.fields_.mutableCopy();
        }
        return value.fields_;
    }

    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static MapValue getDefaultInstance() {
        return defaultInstance;
    }

    public static com.google.protobuf.Parser<MapValue> parser() {
        return defaultInstance.getParserForType();
    }

    public static MapValue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }


    public java.util.Map<String, Value> getFieldsMap() {
        // A read-only view over the live map, so callers cannot change it without going through
        // the builder.
        return java.util.Collections.unmodifiableMap(fields_);
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<MapValue, Builder> implements MapValueOrBuilder{

        public Builder() {
            super(defaultInstance);
        }

        public java.util.Map<String, Value> getFieldsMap() {
            return instance.getFieldsMap();
        }

        public Builder putFields(
                java.lang.String key,
                Value value) {
            // Key and value must both be non-null; copyOnWrite must run before the mutable map is
            // fetched so the put lands in the builder's own instance.
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            MapValue.internalGetMutableFields(instance).put(key, value);
            return this;
        }
    }
}
