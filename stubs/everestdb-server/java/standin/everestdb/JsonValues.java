/*
 * Part of the EverestDB back-end stand-in (stubs/everestdb-server): converts the JSON of the data
 * files into the project's own rpc Value messages.
 */
package standin.everestdb;

import com.google.gson.JsonElement;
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
}
