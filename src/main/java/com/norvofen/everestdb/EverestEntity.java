package com.norvofen.everestdb;

import com.google.protobuf.ByteString;
import com.norvofen.everestdb.rpc.ArrayValue;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.LatLng;
import com.norvofen.everestdb.rpc.Timestamp;
import com.norvofen.everestdb.rpc.Value;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One document: its key, its properties as plain Java values, and the server object it was read
 * from (null for a document that exists only locally).
 */
public class EverestEntity {
    /**
     * Stored in place of a null property value, so a field set to null survives the JSON kept in
     * the local database. getData turns it back into null.
     */
    public static final String NULL_SENTINEL = "__everestdb_null__";

    public EverestObject everestObject;
    public Map<String, Object> properties;
    public String key;
    /**
     * Path used by a snapshot when the entity has no key.
     */
    public String updatePath;

    public EverestEntity() {
    }

    /**
     * Decodes the object's properties into plain Java values: strings, Long, Double, Boolean,
     * Date, Blob, GeoPoint, lists and maps.
     */
    public EverestEntity(EverestObject everestObject) {
        this.everestObject = everestObject;
        this.key = everestObject.getName();
        this.properties = new HashMap<>();
        for (Map.Entry<String, Value> entry : everestObject.getPropertiesMap().entrySet()) {
            properties.put(entry.getKey(), decodeValue(entry.getValue()));
        }
    }

    public String getKey() {
        return key;
    }

    /**
     * A snapshot's path is its document key, or updatePath when it has no key.
     */
    public String getPath() {
        return key != null ? key : updatePath;
    }

    /**
     * A copy of the properties with NULL_SENTINEL turned back into null; empty, never null.
     */
    public Map<String, Object> getData() {
        Map<String, Object> data = new HashMap<>();
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                Object value = entry.getValue();
                data.put(entry.getKey(), NULL_SENTINEL.equals(value) ? null : value);
            }
        }
        return data;
    }

    public Object getField(String field) {
        return getData().get(field);
    }

    public Object get(String field) {
        return getField(field);
    }

    public static Object decodeValue(Value value) {
        switch (value.getValueTypeCase()) {
            case BOOLEAN_VALUE:
                return value.getBooleanValue();
            case INTEGER_VALUE:
                return value.getIntegerValue();
            case DOUBLE_VALUE:
                return value.getDoubleValue();
            case TIMESTAMP_VALUE:
                Timestamp timestamp = value.getTimestampValue();
                return new Date(timestamp.getSeconds() * 1000L + timestamp.getNanos() / 1000000);
            case STRING_VALUE:
                return value.getStringValue();
            case BYTES_VALUE:
                ByteString bytes = value.getBytesValue();
                return new Blob(bytes);
            case REFERENCE_VALUE:
                return value.getReferenceValue();
            case GEO_POINT_VALUE:
                LatLng latLng = value.getGeoPointValue();
                return new GeoPoint(latLng.getLatitude(), latLng.getLongitude());
            case ARRAY_VALUE:
                ArrayValue arrayValue = value.getArrayValue();
                List<Object> list = new ArrayList<>();
                for (Value element : arrayValue.getValuesList()) {
                    list.add(decodeValue(element));
                }
                return list;
            case MAP_VALUE:
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<String, Value> entry : value.getMapValue().getFieldsMap().entrySet()) {
                    map.put(entry.getKey(), decodeValue(entry.getValue()));
                }
                return map;
            case NULL_VALUE:
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "EverestEntity{key=" + key + ", properties=" + properties + '}';
    }
}
