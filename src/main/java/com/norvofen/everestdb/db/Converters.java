/*
 * Room type converters that store a String-to-Object map as a JSON text column. mapToJson
 * serializes the map with Gson, and jsonToMap parses the text and walks it with toPlain into maps,
 * lists, booleans, numbers and strings.
 */
package com.norvofen.everestdb.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Converters {

    public static Type mapType = new TypeToken<Map<String, Object>>() {
    }.getType();

    @TypeConverter
    public static Map<String, Object> jsonToMap(String value) {
        // A null column yields an empty map. So does the JSON literal null, because toPlain
        // returns null for it.
        Map<String, Object> props = new HashMap<>();
        if (value != null) {
            props = (Map<String, Object>) toPlain(new JsonParser().parse(value));
            if (props == null) {
                props = new HashMap();
            }
        }
        return props;
    }

    /**
     * Gson alone reads every JSON number as a Double; a whole number (no fraction or exponent)
     * comes back as the Long it was written from, as the server's integer values are read. Maps
     * stay the LinkedTreeMap that Gson gives, which the app's readers cast to.
     */
    public static Object toPlain(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            // Nested objects and arrays are converted by recursion, so numbers at any depth get
            // the same Long-or-Double treatment.
            Map<String, Object> map = new LinkedTreeMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toPlain(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toPlain(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String text = primitive.getAsString();
            // Up to 18 digits always fit in a long, so "42" or "-7" become a Long. Values such as
            // "42.0", "1e3" or any 19-digit number fall through to Double.
            if (text.matches("-?\\d{1,18}")) {
                return Long.parseLong(text);
            }
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    @TypeConverter
    public static String mapToJson(Map<String, Object> props) {
        // A null map stays null in the column rather than becoming an empty JSON object.
        String value = null;
        if (props != null) {
            value = new Gson().toJson(props);
        }
        return value;
    }

}
