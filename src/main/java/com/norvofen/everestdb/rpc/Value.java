/*
 * Stores one property value as a protobuf-lite oneof: valueType_ holds the object and
 * valueTypeCase_ the field number of the kind that is set. Typed getters return the kind's default
 * whenever another kind is set, and static setters replace kind and value together; the Builder
 * calls them after copyOnWrite. writeTo and getSerializedSize emit only the set kind, while
 * dynamicMethod handles parsing, merging and freezing, writing into the same two fields. The
 * frozen defaultInstance made in the static block is unset, and both the Builder and the shared
 * parser start from it.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * One property value of an EverestObject. A oneof: exactly one kind is set, and valueTypeCase_
 * says which. Field numbers: boolean 1, integer 2, double 3, reference 5, map 6, geo point 8,
 * array 9, timestamp 10, null 11, string 17, bytes 18.
 */
public final class Value extends GeneratedMessageLite<Value, Value.Builder> implements ValueOrBuilder {
    /**
     * Unset and frozen in the static block; the Builder starts from it and the parser uses it as
     * its template.
     */
    public static final Value defaultInstance;
    /**
     * Built on the first GET_PARSER call; volatile so the double-checked lock publishes it fully
     * built.
     */
    public static volatile Parser<Value> PARSER;

    /**
     * Holds a Boolean, Long, Double, String, ByteString, Integer (the null value's number) or a
     * message, according to valueTypeCase_.
     */
    public Object valueType_;
    /**
     * 0 means no kind is set, and nothing is written.
     */
    public int valueTypeCase_ = 0;

    /**
     * Each constant carries its proto field number, the same number stored in valueTypeCase_, so
     * converting between them is a plain lookup.
     */
    public enum ValueTypeCase implements Internal.EnumLite {
        NULL_VALUE(11),
        BOOLEAN_VALUE(1),
        INTEGER_VALUE(2),
        DOUBLE_VALUE(3),
        TIMESTAMP_VALUE(10),
        STRING_VALUE(17),
        BYTES_VALUE(18),
        REFERENCE_VALUE(5),
        GEO_POINT_VALUE(8),
        ARRAY_VALUE(9),
        MAP_VALUE(6),
        VALUETYPE_NOT_SET(0);
        public final int value;

        private ValueTypeCase(int value) {
            this.value = value;
        }

        /**
         * Returns null for a number that is no kind of this oneof.
         */
        public static ValueTypeCase forNumber(int value) {
            switch (value) {
                case 11: return NULL_VALUE;
                case 1: return BOOLEAN_VALUE;
                case 2: return INTEGER_VALUE;
                case 3: return DOUBLE_VALUE;
                case 10: return TIMESTAMP_VALUE;
                case 17: return STRING_VALUE;
                case 18: return BYTES_VALUE;
                case 5: return REFERENCE_VALUE;
                case 8: return GEO_POINT_VALUE;
                case 9: return ARRAY_VALUE;
                case 6: return MAP_VALUE;
                case 0: return VALUETYPE_NOT_SET;
                default: return null;
            }
        }

        /**
         * Lets the library treat a case as its number, e.g. STRING_VALUE gives 17.
         */
        @Override
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Maps the stored number back to a constant, e.g. 17 gives STRING_VALUE and 0 gives
     * VALUETYPE_NOT_SET.
     */
    public ValueTypeCase getValueTypeCase() {
        return ValueTypeCase.forNumber(valueTypeCase_);
    }

    /**
     * Raw number of the null kind, kept as read even when NullValue has no constant for it; 0 when
     * another kind is set.
     */
    public int getNullValueValue() {
        return valueTypeCase_ == 11 ? (Integer) valueType_ : 0;
    }

    public NullValue getNullValue() {
        if (valueTypeCase_ == 11) {
            // Only a stored 0 maps to NULL_VALUE; any other number, such as 3 read from the wire,
            // is reported as UNRECOGNIZED.
            return (Integer) valueType_ == 0 ? NullValue.NULL_VALUE : NullValue.UNRECOGNIZED;
        }
        // A Value holding, say, boolean true also answers NULL_VALUE here, so check
        // getValueTypeCase before relying on this.
        return NullValue.NULL_VALUE;
    }

    /**
     * These getters test the case and never convert: a Value holding integer 5 returns false here
     * and 0.0 from getDoubleValue.
     */
    public boolean getBooleanValue() {
        return valueTypeCase_ == 1 ? (Boolean) valueType_ : false;
    }

    public long getIntegerValue() {
        return valueTypeCase_ == 2 ? (Long) valueType_ : 0L;
    }

    public double getDoubleValue() {
        return valueTypeCase_ == 3 ? (Double) valueType_ : 0D;
    }

    /**
     * Message kinds fall back to their type's default instance rather than null, so callers can
     * chain getters without a null check.
     */
    public Timestamp getTimestampValue() {
        return valueTypeCase_ == 10 ? (Timestamp) valueType_ : Timestamp.DEFAULT_INSTANCE;
    }

    /**
     * String and reference both store a String but under different cases, so a reference value
     * reads as empty through this getter.
     */
    public String getStringValue() {
        return valueTypeCase_ == 17 ? (String) valueType_ : "";
    }

    /**
     * ByteString.EMPTY is also what an empty bytes value holds, so only getValueTypeCase tells it
     * apart from an unset one.
     */
    public ByteString getBytesValue() {
        return valueTypeCase_ == 18 ? (ByteString) valueType_ : ByteString.EMPTY;
    }

    public String getReferenceValue() {
        return valueTypeCase_ == 5 ? (String) valueType_ : "";
    }

    public LatLng getGeoPointValue() {
        return valueTypeCase_ == 8 ? (LatLng) valueType_ : LatLng.DEFAULT_INSTANCE;
    }

    public ArrayValue getArrayValue() {
        return valueTypeCase_ == 9 ? (ArrayValue) valueType_ : ArrayValue.DEFAULT_INSTANCE;
    }

    public MapValue getMapValue() {
        return valueTypeCase_ == 6 ? (MapValue) valueType_ : MapValue.defaultInstance;
    }

    // Each setter sets the case together with the value, so a later set replaces an earlier kind.
    public static void setNullValue(Value value, NullValue nullValue) {
        // The null checks in these setters run before either field is touched, so a rejected call
        // leaves the earlier kind and value in place.
        if (nullValue == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 11;
        // The enum's number is stored rather than the constant, matching the Integer casts in
        // getNullValueValue, writeTo and the parser.
        value.valueType_ = nullValue.getNumber();
    }

    public static void setBooleanValue(Value value, boolean booleanValue) {
        // Primitives are boxed into valueType_ and cast back by exact type, so setIntegerValue
        // must store a Long; an Integer there would make the (Long) casts throw
        // ClassCastException.
        value.valueTypeCase_ = 1;
        value.valueType_ = booleanValue;
    }

    public static void setIntegerValue(Value value, long integerValue) {
        value.valueTypeCase_ = 2;
        value.valueType_ = integerValue;
    }

    public static void setDoubleValue(Value value, double doubleValue) {
        value.valueTypeCase_ = 3;
        value.valueType_ = doubleValue;
    }

    public static void setTimestampValue(Value value, Timestamp timestamp) {
        if (timestamp == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 10;
        value.valueType_ = timestamp;
    }

    public static void setStringValue(Value value, String stringValue) {
        if (stringValue == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 17;
        value.valueType_ = stringValue;
    }

    public static void setBytesValue(Value value, ByteString bytesValue) {
        if (bytesValue == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 18;
        value.valueType_ = bytesValue;
    }

    public static void setReferenceValue(Value value, String referenceValue) {
        if (referenceValue == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 5;
        value.valueType_ = referenceValue;
    }

    public static void setGeoPointValue(Value value, LatLng geoPoint) {
        if (geoPoint == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 8;
        value.valueType_ = geoPoint;
    }

    public static void setArrayValue(Value value, ArrayValue arrayValue) {
        if (arrayValue == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 9;
        value.valueType_ = arrayValue;
    }

    public static void setMapValue(Value value, MapValue mapValue) {
        if (mapValue == null) {
            throw new NullPointerException();
        }
        value.valueTypeCase_ = 6;
        value.valueType_ = mapValue;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A set case is written even when its value is the default, so false or 0 stays distinct
        // from unset.
        if (valueTypeCase_ == 1) {
            output.writeBool(1, (Boolean) valueType_);
        }
        if (valueTypeCase_ == 2) {
            output.writeInt64(2, (Long) valueType_);
        }
        if (valueTypeCase_ == 3) {
            // Doubles go out as 8 fixed bytes under wire type 1, the same form the parser expects
            // for tag 25.
            output.writeDouble(3, (Double) valueType_);
        }
        if (valueTypeCase_ == 5) {
            output.writeString(5, (String) valueType_);
        }
        // Message kinds are written with a length prefix, which is why the nested message's own
        // size is needed first.
        if (valueTypeCase_ == 6) {
            output.writeMessage(6, (MapValue) valueType_);
        }
        if (valueTypeCase_ == 8) {
            output.writeMessage(8, (LatLng) valueType_);
        }
        if (valueTypeCase_ == 9) {
            output.writeMessage(9, (ArrayValue) valueType_);
        }
        if (valueTypeCase_ == 10) {
            output.writeMessage(10, (Timestamp) valueType_);
        }
        if (valueTypeCase_ == 11) {
            // The raw int is written, so an unrecognized number read earlier goes back out
            // unchanged.
            output.writeEnum(11, (Integer) valueType_);
        }
        if (valueTypeCase_ == 17) {
            output.writeString(17, (String) valueType_);
        }
        if (valueTypeCase_ == 18) {
            output.writeBytes(18, (ByteString) valueType_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the sum is stored so later calls return it directly.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Mirrors writeTo branch for branch so the size matches the bytes written; boolean true on
        // field 1 costs one tag byte plus one value byte, 2 in all.
        if (valueTypeCase_ == 1) {
            size += CodedOutputStream.computeBoolSize(1, (Boolean) valueType_);
        }
        if (valueTypeCase_ == 2) {
            size += CodedOutputStream.computeInt64Size(2, (Long) valueType_);
        }
        if (valueTypeCase_ == 3) {
            size += CodedOutputStream.computeDoubleSize(3, (Double) valueType_);
        }
        if (valueTypeCase_ == 5) {
            size += CodedOutputStream.computeStringSize(5, (String) valueType_);
        }
        if (valueTypeCase_ == 6) {
            size += CodedOutputStream.computeMessageSize(6, (MapValue) valueType_);
        }
        if (valueTypeCase_ == 8) {
            size += CodedOutputStream.computeMessageSize(8, (LatLng) valueType_);
        }
        if (valueTypeCase_ == 9) {
            size += CodedOutputStream.computeMessageSize(9, (ArrayValue) valueType_);
        }
        if (valueTypeCase_ == 10) {
            size += CodedOutputStream.computeMessageSize(10, (Timestamp) valueType_);
        }
        if (valueTypeCase_ == 11) {
            size += CodedOutputStream.computeEnumSize(11, (Integer) valueType_);
        }
        // Field 17 needs a two-byte tag, so the string "ab" costs 2 tag bytes, 1 length byte and 2
        // content bytes, 5 in all.
        if (valueTypeCase_ == 17) {
            size += CodedOutputStream.computeStringSize(17, (String) valueType_);
        }
        if (valueTypeCase_ == 18) {
            size += CodedOutputStream.computeBytesSize(18, (ByteString) valueType_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Bytes holding several kinds parse to the last one read; bytes holding none give an unset
     * Value.
     */
    public static Value parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    /**
     * Starts from the unset default; the Builder's first setter call makes a private copy.
     */
    public static Builder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public static Value getDefaultInstance() {
        return defaultInstance;
    }

    public static Parser<Value> parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Value();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            // Double-checked locking: once PARSER is set the lock is skipped, and inside it the
            // second test keeps racing threads from each building a parser.
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Value.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the Value compared or merged in; each branch stores
                // whatever the visitor returns as valueType_.
                Visitor visitor = (Visitor) arg0;
                Value other = (Value) arg1;
                // The switch follows other's case; our own case only says whether our value
                // counts as present.
                switch (ValueTypeCase.forNumber(other.valueTypeCase_)) {
                    case NULL_VALUE:
                        valueType_ = visitor.visitOneofInt(valueTypeCase_ == 11, valueType_, other.valueType_);
                        break;
                    case BOOLEAN_VALUE:
                        valueType_ = visitor.visitOneofBoolean(valueTypeCase_ == 1, valueType_, other.valueType_);
                        break;
                    case INTEGER_VALUE:
                        valueType_ = visitor.visitOneofLong(valueTypeCase_ == 2, valueType_, other.valueType_);
                        break;
                    case DOUBLE_VALUE:
                        valueType_ = visitor.visitOneofDouble(valueTypeCase_ == 3, valueType_, other.valueType_);
                        break;
                    case TIMESTAMP_VALUE:
                        valueType_ = visitor.visitOneofMessage(valueTypeCase_ == 10, valueType_, other.valueType_);
                        break;
                    case STRING_VALUE:
                        valueType_ = visitor.visitOneofString(valueTypeCase_ == 17, valueType_, other.valueType_);
                        break;
                    case BYTES_VALUE:
                        valueType_ = visitor.visitOneofByteString(valueTypeCase_ == 18, valueType_, other.valueType_);
                        break;
                    case REFERENCE_VALUE:
                        valueType_ = visitor.visitOneofString(valueTypeCase_ == 5, valueType_, other.valueType_);
                        break;
                    case GEO_POINT_VALUE:
                        valueType_ = visitor.visitOneofMessage(valueTypeCase_ == 8, valueType_, other.valueType_);
                        break;
                    case ARRAY_VALUE:
                        valueType_ = visitor.visitOneofMessage(valueTypeCase_ == 9, valueType_, other.valueType_);
                        break;
                    case MAP_VALUE:
                        valueType_ = visitor.visitOneofMessage(valueTypeCase_ == 6, valueType_, other.valueType_);
                        break;
                    case VALUETYPE_NOT_SET:
                        // Other is unset, so valueType_ is not reassigned; the visitor is only
                        // told whether this Value has a kind.
                        visitor.visitOneofNotSet(valueTypeCase_ != 0);
                        break;
                }
                // Only a merge copies the case; with any other visitor the case stays as it was.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    // An unset other keeps this Value's kind, so merging in an empty Value changes
                    // nothing.
                    if (other.valueTypeCase_ != 0) {
                        valueTypeCase_ = other.valueTypeCase_;
                    }
                }
                return this;
            }
            // Reads tags until the input ends, writing each recognized field straight into this
            // instance's two oneof fields.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is field number times 8 plus wire type: 8 is field 1 as varint, 25
                        // is field 3 as fixed64 (3*8+1), 42 is field 5 length-delimited (5*8+2),
                        // 138 is field 17 (17*8+2).
                        int tag = input.readTag();
                        // Every case overwrites both fields, so when several kinds appear the last
                        // one on the wire wins.
                        switch (tag) {
                            // readTag returns 0 once the input is used up.
                            case 0:
                                done = true;
                                break;
                            // Any tag not listed, including a known field number sent with another
                            // wire type, is skipped; skipField returns false on an end-group tag,
                            // which ends the loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                valueTypeCase_ = 1;
                                valueType_ = input.readBool();
                                break;
                            }
                            case 16: {
                                valueTypeCase_ = 2;
                                valueType_ = input.readInt64();
                                break;
                            }
                            case 25: {
                                valueTypeCase_ = 3;
                                valueType_ = input.readDouble();
                                break;
                            }
                            case 42: {
                                valueTypeCase_ = 5;
                                // Invalid UTF-8 throws InvalidProtocolBufferException instead of
                                // being replaced.
                                valueType_ = input.readStringRequireUtf8();
                                break;
                            }
                            // A message kind read twice in a row is merged into the earlier one.
                            case 50: {
                                MapValue.Builder subBuilder = null;
                                // If the earlier kind was a different one, subBuilder stays null
                                // and the new map simply replaces it.
                                if (valueTypeCase_ == 6) {
                                    subBuilder = ((MapValue) valueType_).toBuilder();
                                }
                                // The nested message is read with its own parser, bounded by its
                                // length prefix.
                                valueType_ = input.readMessage(MapValue.defaultInstance.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((MapValue) valueType_);
                                    valueType_ = subBuilder.buildPartial();
                                }
                                valueTypeCase_ = 6;
                                break;
                            }
                            case 66: {
                                LatLng.Builder subBuilder = null;
                                if (valueTypeCase_ == 8) {
                                    subBuilder = ((LatLng) valueType_).toBuilder();
                                }
                                valueType_ = input.readMessage(LatLng.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((LatLng) valueType_);
                                    valueType_ = subBuilder.buildPartial();
                                }
                                valueTypeCase_ = 8;
                                break;
                            }
                            case 74: {
                                ArrayValue.Builder subBuilder = null;
                                if (valueTypeCase_ == 9) {
                                    subBuilder = ((ArrayValue) valueType_).toBuilder();
                                }
                                valueType_ = input.readMessage(ArrayValue.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ArrayValue) valueType_);
                                    valueType_ = subBuilder.buildPartial();
                                }
                                valueTypeCase_ = 9;
                                break;
                            }
                            case 82: {
                                Timestamp.Builder subBuilder = null;
                                if (valueTypeCase_ == 10) {
                                    subBuilder = ((Timestamp) valueType_).toBuilder();
                                }
                                valueType_ = input.readMessage(Timestamp.DEFAULT_INSTANCE.getParserForType(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((Timestamp) valueType_);
                                    valueType_ = subBuilder.buildPartial();
                                }
                                valueTypeCase_ = 10;
                                break;
                            }
                            case 88: {
                                // Kept as the raw number with no range check, so a value NullValue
                                // has no constant for survives a round trip.
                                int rawValue = input.readEnum();
                                valueTypeCase_ = 11;
                                valueType_ = rawValue;
                                break;
                            }
                            case 138: {
                                valueTypeCase_ = 17;
                                valueType_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 146: {
                                valueTypeCase_ = 18;
                                valueType_ = input.readBytes();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod can't declare checked exceptions, so the error is wrapped
                        // in a RuntimeException with the partly built Value attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // The IOException is converted first so the wrapped cause is an
                        // InvalidProtocolBufferException in both branches.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The parsed data lives in this instance; the returned object is just the default
                // instance.
                return defaultInstance;
            }
            // Held messages are frozen by their own makeImmutable; there is no list or map here.
            case MAKE_IMMUTABLE: {
                return null;
            }
            // A non-null result reports the message as initialized; there are no required fields.
            case IS_INITIALIZED: {
                return defaultInstance;
            }
        }
        // Reached for any MethodToInvoke not handled above.
        throw new UnsupportedOperationException();
    }

    static {
        defaultInstance = new Value();
        // Frozen so the shared default can't be changed; Builders copy it before writing.
        defaultInstance.makeImmutable();
    }

    /**
     * Getters read the current instance; setters copy it first, delegate to the static setters and
     * return this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Value, Builder> implements ValueOrBuilder {
        public Builder() {
            super(defaultInstance);
        }

        /**
         * Reads make no copy, so they see every earlier set on this Builder.
         */
        public int getNullValueValue() {
            return instance.getNullValueValue();
        }

        public NullValue getNullValue() {
            return instance.getNullValue();
        }

        public boolean getBooleanValue() {
            return instance.getBooleanValue();
        }

        public long getIntegerValue() {
            return instance.getIntegerValue();
        }

        public double getDoubleValue() {
            return instance.getDoubleValue();
        }

        public Timestamp getTimestampValue() {
            return instance.getTimestampValue();
        }

        public String getStringValue() {
            return instance.getStringValue();
        }

        public ByteString getBytesValue() {
            return instance.getBytesValue();
        }

        public String getReferenceValue() {
            return instance.getReferenceValue();
        }

        public LatLng getGeoPointValue() {
            return instance.getGeoPointValue();
        }

        public ArrayValue getArrayValue() {
            return instance.getArrayValue();
        }

        public MapValue getMapValue() {
            return instance.getMapValue();
        }

        public ValueTypeCase getValueTypeCase() {
            return instance.getValueTypeCase();
        }

        public Builder setNullValue(NullValue value) {
            // copyOnWrite gives instance a private copy before the write, so neither the shared
            // default nor a Value already built from this Builder is changed.
            copyOnWrite();
            Value.setNullValue(instance, value);
            return this;
        }

        public Builder setBooleanValue(boolean value) {
            copyOnWrite();
            Value.setBooleanValue(instance, value);
            return this;
        }

        public Builder setIntegerValue(long value) {
            copyOnWrite();
            Value.setIntegerValue(instance, value);
            return this;
        }

        public Builder setDoubleValue(double value) {
            copyOnWrite();
            Value.setDoubleValue(instance, value);
            return this;
        }

        public Builder setTimestampValue(Timestamp value) {
            copyOnWrite();
            Value.setTimestampValue(instance, value);
            return this;
        }

        public Builder setStringValue(String value) {
            copyOnWrite();
            Value.setStringValue(instance, value);
            return this;
        }

        public Builder setBytesValue(ByteString value) {
            copyOnWrite();
            Value.setBytesValue(instance, value);
            return this;
        }

        public Builder setReferenceValue(String value) {
            copyOnWrite();
            Value.setReferenceValue(instance, value);
            return this;
        }

        public Builder setGeoPointValue(LatLng value) {
            copyOnWrite();
            Value.setGeoPointValue(instance, value);
            return this;
        }

        public Builder setArrayValue(ArrayValue value) {
            copyOnWrite();
            Value.setArrayValue(instance, value);
            return this;
        }

        /**
         * As with every setter here, the new kind replaces the old: setStringValue("a") then
         * setMapValue(m) leaves only the map, and writeTo then emits field 6 alone.
         */
        public Builder setMapValue(MapValue value) {
            copyOnWrite();
            Value.setMapValue(instance, value);
            return this;
        }
    }
}
