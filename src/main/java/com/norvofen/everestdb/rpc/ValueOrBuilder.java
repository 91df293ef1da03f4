/*
 * Read view of a value that holds one of several kinds, where getValueTypeCase reports which kind
 * is set and each other getter reads one kind.
 */
package com.norvofen.everestdb.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ValueOrBuilder extends MessageLiteOrBuilder {
    Value.ValueTypeCase getValueTypeCase();

    /**
     * Number of the null value, the int behind getNullValue.
     */
    int getNullValueValue();

    NullValue getNullValue();

    boolean getBooleanValue();

    long getIntegerValue();

    double getDoubleValue();

    Timestamp getTimestampValue();

    String getStringValue();

    ByteString getBytesValue();

    String getReferenceValue();

    LatLng getGeoPointValue();

    ArrayValue getArrayValue();

    MapValue getMapValue();
}
