/*
 * Part of the EverestDB back-end stand-in (stubs/everestdb-server): converts the JSON of the data
 * files into the project's own rpc Value messages, and back (the documents endpoint's GET).
 */
package standin.everestdb;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.norvofen.everestdb.rpc.ArrayValue;
import com.norvofen.everestdb.rpc.MapValue;
import com.norvofen.everestdb.rpc.NullValue;
import com.norvofen.everestdb.rpc.Value;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

final class JsonValues {
    private JsonValues() {
    }

    static Map<String, Value> toProperties(JsonObject object) {
        Map<String, Value> properties = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            properties.put(entry.getKey(), toValue(entry.getValue()));
        }
        return properties;
    }

    /**
     * Whole numbers become integer values, other numbers double values.
     */
    static Value toValue(JsonElement element) {
        Value.Builder value = Value.newBuilder();
        if (element == null || element.isJsonNull()) {
            value.setNullValue(NullValue.NULL_VALUE);
        } else if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                value.setBooleanValue(primitive.getAsBoolean());
            } else if (primitive.isNumber()) {
                BigDecimal number = primitive.getAsBigDecimal();
                if (number.stripTrailingZeros().scale() <= 0 && number.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) <= 0) {
                    value.setIntegerValue(number.longValue());
                } else {
                    value.setDoubleValue(number.doubleValue());
                }
            } else {
                value.setStringValue(primitive.getAsString());
            }
        } else if (element.isJsonArray()) {
            ArrayValue.Builder array = ArrayValue.newBuilder();
            for (JsonElement item : element.getAsJsonArray()) {
                array.addValues(toValue(item));
            }
            value.setArrayValue(array.build());
        } else {
            MapValue.Builder map = MapValue.newBuilder();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.putFields(entry.getKey(), toValue(entry.getValue()));
            }
            value.setMapValue(map.build());
        }
        return value.build();
    }

    static JsonObject toJson(Map<String, Value> properties) {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Value> entry : properties.entrySet()) {
            object.add(entry.getKey(), toJson(entry.getValue()));
        }
        return object;
    }

    /**
     * The kinds toValue makes; any other kind (never made from JSON) comes back as null.
     */
    static JsonElement toJson(Value value) {
        switch (value.getValueTypeCase()) {
            case BOOLEAN_VALUE:
                return new JsonPrimitive(value.getBooleanValue());
            case INTEGER_VALUE:
                return new JsonPrimitive(value.getIntegerValue());
            case DOUBLE_VALUE:
                return new JsonPrimitive(value.getDoubleValue());
            case STRING_VALUE:
                return new JsonPrimitive(value.getStringValue());
            case ARRAY_VALUE:
                JsonArray array = new JsonArray();
                for (Value item : value.getArrayValue().getValuesList()) {
                    array.add(toJson(item));
                }
                return array;
            case MAP_VALUE:
                return toJson(value.getMapValue().getFieldsMap());
            default:
                return JsonNull.INSTANCE;
        }
    }
}
