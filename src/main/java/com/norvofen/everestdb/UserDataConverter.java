/*
 * Converts plain Java values into protobuf Value messages, recursing through lists and maps and
 * building a dotted path for each nested field. The DELETE and SERVER_TIMESTAMP sentinels encode
 * to null, and the list and map branches drop null results, so those fields vanish from the
 * output. EncodingOptions decides per path whether a delete sentinel may appear; ALLOW_ALL accepts
 * every path.
 */
package com.norvofen.everestdb;

import com.google.common.base.Preconditions;
import com.norvofen.everestdb.rpc.ArrayValue;
import com.norvofen.everestdb.rpc.LatLng;
import com.norvofen.everestdb.rpc.MapValue;
import com.norvofen.everestdb.rpc.NullValue;
import com.norvofen.everestdb.rpc.Timestamp;
import com.norvofen.everestdb.rpc.Value;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UserDataConverter {
    public static final EncodingOptions ALLOW_ALL = new EncodingOptions() {
        @Override
        public boolean isAllowed(String path) {
            return true;
        }
    };

    interface EncodingOptions {
        boolean isAllowed(String str);
    }

    public static Value encodeValue(String path, Object userInput, EncodingOptions options) {
        if (userInput == FieldValue.DELETE) {
            // When the options reject the path, checkArgument throws IllegalArgumentException with
            // the field path filled into the message.
            Preconditions.checkArgument(options.isAllowed(path), "Encountered unexpected delete sentinel at field '%s'.", path);
            return null;
        } else if (userInput == FieldValue.SERVER_TIMESTAMP) {
            // No check applies to the server-timestamp sentinel; it is dropped like a delete.
            return null;
        } else {
            Value.Builder result = Value.newBuilder();
            if (userInput == null) {
                result.setNullValue(NullValue.NULL_VALUE);
            } else if (userInput instanceof String) {
                result.setStringValue((String) userInput);
            } else if (userInput instanceof Integer) {
                // Integer is widened to long, so Integer and Long land in the same integer field.
                result.setIntegerValue((long) ((Integer) userInput).intValue());
            } else if (userInput instanceof Long) {
                result.setIntegerValue(((Long) userInput).longValue());
            } else if (userInput instanceof Double) {
                result.setDoubleValue(((Double) userInput).doubleValue());
            } else if (userInput instanceof Boolean) {
                result.setBooleanValue(((Boolean) userInput).booleanValue());
            } else if (userInput instanceof Date) {
                Date date = (Date) userInput;
                // Splits milliseconds into whole seconds and a nanosecond remainder: 1500 ms gives
                // 1 second and 500 ms, which is 500,000,000 nanos. Precision is millisecond, so
                // nanos are always multiples of 1,000,000.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(date.getTime());
                int nanos = (int) TimeUnit.MILLISECONDS.toNanos(date.getTime() - TimeUnit.SECONDS.toMillis(seconds));
                Timestamp.Builder timestamp = Timestamp.newBuilder();
                timestamp.setSeconds(seconds);
                timestamp.setNanos(nanos);
                result.setTimestampValue(timestamp.build());
            } else if (userInput instanceof List) {
                int i = 0;
                ArrayValue.Builder array = ArrayValue.newBuilder();
                for (Object value : (List) userInput) {
                    // The index counts dropped elements too, so paths keep the original positions
                    // while the array compacts: [a, DELETE, c] yields two values, and c is encoded
                    // at path ".2".
                    Value encodedValue = encodeValue(path + "." + Integer.toString(i), value, options);
                    if (encodedValue != null) {
                        array.addValues(encodedValue);
                    }
                    i++;
                }
                result.setArrayValue(array.build());
            } else if (userInput instanceof GeoPoint) {
                GeoPoint geoPoint = (GeoPoint) userInput;
                LatLng.Builder latLng = LatLng.newBuilder();
                latLng.setLatitude(geoPoint.latitude);
                latLng.setLongitude(geoPoint.longitude);
                result.setGeoPointValue(latLng.build());
            } else if (userInput instanceof Blob) {
                result.setBytesValue(((Blob) userInput).byteString);
            } else if (userInput instanceof DocumentReference) {
                // A reference is encoded as its document id alone.
                result.setReferenceValue(((DocumentReference) userInput).documentId);
            } else if (userInput instanceof Map) {
                MapValue mapValue = encodeMapValue(path, (Map) userInput, options);
                // a non-empty map whose values were all dropped is dropped as well
                if (mapValue == null) {
                    return null;
                }
                result.setMapValue(mapValue);
            } else {
                // Any other type throws here, including Float or Short, because only Integer, Long
                // and Double are matched.
                throw new RuntimeException(String.format("Cannot convert %s to Firestore Value", new Object[]{userInput}));
            }
            return result.build();
        }
    }

    private static MapValue encodeMapValue(String path, Map<?, ?> userInput, EncodingOptions options) {
        MapValue.Builder result = MapValue.newBuilder();
        for (Map.Entry<?, ?> entry : userInput.entrySet()) {
            // Keys are cast to String, so a map with a non-String key throws ClassCastException.
            Value encodedValue = encodeValue(path + "." + ((String) entry.getKey()), entry.getValue(), options);
            if (encodedValue != null) {
                result.putFields((String) entry.getKey(), encodedValue);
            }
        }
        // An empty input map still encodes as an empty MapValue; only a non-empty map whose values
        // all dropped returns null. {} gives an empty map, {"a": DELETE} gives null.
        if (userInput.isEmpty() || Collections.unmodifiableMap(result.getFieldsMap()).size() != 0) {
            return result.build();
        }
        return null;
    }
}
