package com.norvofen.everestdb;

import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;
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

/**
 * Converts user-supplied Java values into rpc Value messages. Lists and maps are walked
 * recursively, extending a dotted field path.
 */
public class UserDataConverter {
    /**
     * Accepts every path, so delete sentinels are allowed anywhere.
     */
    public static final EncodingOptions ALLOW_ALL = new EncodingOptions() {
        @Override
        public boolean isAllowed(String path) {
            return true;
        }
    };

    interface EncodingOptions {
        boolean isAllowed(String str);
    }

    /**
     * Returns null for values that must not become a field: the delete and server-timestamp
     * sentinels, and maps whose entries were all dropped. Callers skip null results.
     */
    public static Value encodeValue(String path, Object userInput, EncodingOptions options) {
        if (userInput == FieldValue.DELETE) {
            // Whether a delete is accepted here is decided by options.isAllowed for this path. The
            // message names the path.
            Preconditions.a(options.isAllowed(path), "Encountered unexpected delete sentinel at field '%s'.", path);
            return null;
        } else if (userInput == FieldValue.SERVER_TIMESTAMP) {
            // A server timestamp is likewise left out of the encoded value.
            return null;
        } else {
            GeneratedMessageLite.Builder result = (Value.Builder) Value.defaultInstance.j();
            if (userInput == null) {
                result.e();
                Value.setNullValue((Value) result.b, NullValue.NULL_VALUE);
            } else if (userInput instanceof String) {
                result.e();
                Value.setStringValue((Value) result.b, (String) userInput);
            } else if (userInput instanceof Integer) {
                result.e();
                // An Integer is widened to long, so Integer and Long encode identically.
                Value.setIntegerValue((Value) result.b, (long) ((Integer) userInput).intValue());
            } else if (userInput instanceof Long) {
                result.e();
                Value.setIntegerValue((Value) result.b, ((Long) userInput).longValue());
            } else if (userInput instanceof Double) {
                result.e();
                Value.setDoubleValue((Value) result.b, ((Double) userInput).doubleValue());
            } else if (userInput instanceof Boolean) {
                result.e();
                Value.setBooleanValue((Value) result.b, ((Boolean) userInput).booleanValue());
            } else if (userInput instanceof Date) {
                Date date = (Date) userInput;
                // Splits milliseconds into whole seconds and leftover nanos, e.g. 1500 ms gives 1
                // s and 500000000 ns. Both parts truncate toward zero, so -1500 ms gives -1 s and
                // -500000000 ns.
                long seconds = TimeUnit.MILLISECONDS.toSeconds(date.getTime());
                int nanos = (int) TimeUnit.MILLISECONDS.toNanos(date.getTime() - TimeUnit.SECONDS.toMillis(seconds));
                GeneratedMessageLite.Builder timestamp = (Timestamp.Builder) Timestamp.DEFAULT_INSTANCE.j();
                timestamp.e();
                Timestamp.setSeconds((Timestamp) timestamp.b, seconds);
                timestamp.e();
                Timestamp.setNanos((Timestamp) timestamp.b, nanos);
                result.e();
                Value.setTimestampValue((Value) result.b, (Timestamp) timestamp.c_4());
            } else if (userInput instanceof List) {
                int i = 0;
                GeneratedMessageLite.Builder array = (ArrayValue.Builder) ArrayValue.DEFAULT_INSTANCE.j();
                for (Object value : (List) userInput) {
                    // Element paths append the index, e.g. "tags.0". A dropped element is skipped,
                    // so later elements shift down while the path index still advances.
                    Value encodedValue = encodeValue(path + "." + Integer.toString(i), value, options);
                    if (encodedValue != null) {
                        array.e();
                        ArrayValue.addValues((ArrayValue) array.b, encodedValue);
                    }
                    i++;
                }
                result.e();
                Value.setArrayValue((Value) result.b, (ArrayValue) array.c_4());
            } else if (userInput instanceof GeoPoint) {
                GeoPoint geoPoint = (GeoPoint) userInput;
                GeneratedMessageLite.Builder latLng = (LatLng.Builder) LatLng.defaultInstance.j();
                latLng.e();
                LatLng.setLatitude((LatLng) latLng.b, geoPoint.latitude);
                latLng.e();
                LatLng.setLongitude((LatLng) latLng.b, geoPoint.longitude);
                result.e();
                Value.setGeoPointValue((Value) result.b, (LatLng) latLng.c_4());
            } else if (userInput instanceof Blob) {
                result.e();
                Value.setBytesValue((Value) result.b, ((Blob) userInput).byteString);
            } else if (userInput instanceof DocumentReference) {
                result.e();
                // Only the referenced document id is stored.
                Value.setReferenceValue((Value) result.b, ((DocumentReference) userInput).documentId);
            } else if (userInput instanceof Map) {
                MapValue mapValue = encodeMapValue(path, (Map) userInput, options);
                // a non-empty map whose values were all dropped is dropped as well
                if (mapValue == null) {
                    return null;
                }
                result.e();
                Value.setMapValue((Value) result.b, mapValue);
            } else {
                // Float, Short, Byte, Character and any unlisted type end up here.
                throw new RuntimeException(String.format("Cannot convert %s to Firestore Value", new Object[]{userInput}));
            }
            return (Value) result.c_4();
        }
    }

    private static MapValue encodeMapValue(String path, Map<?, ?> userInput, EncodingOptions options) {
        MapValue.Builder result = MapValue.defaultInstance.j();
        for (Map.Entry<?, ?> entry : userInput.entrySet()) {
            // Map keys are cast to String, so a non-String key throws ClassCastException. Nested
            // paths look like "a.b".
            Value encodedValue = encodeValue(path + "." + ((String) entry.getKey()), entry.getValue(), options);
            if (encodedValue != null) {
                result.putFields((String) entry.getKey(), encodedValue);
            }
        }
        // An empty input map still encodes as an empty MapValue. Null is returned only when a
        // non-empty map lost every entry.
        if (userInput.isEmpty() || Collections.unmodifiableMap(((MapValue) result.b).fields).size() != 0) {
            return (MapValue) result.c_4();
        }
        return null;
    }
}
