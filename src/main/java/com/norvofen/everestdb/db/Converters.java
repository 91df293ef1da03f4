package com.norvofen.everestdb.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class Converters {

    public static Type mapType = new TypeToken<Map<String, Object>>() {
    }.getType();

    /**
     * Never returns null: null input, or JSON that parses to null, gives an empty map.
     */
    @TypeConverter
    public static Map<String, Object> jsonToMap(String value) {
        Map<String, Object> props = new HashMap<>();
        if (value != null) {
            props = new Gson().fromJson(value, mapType);
            if (props == null) {
                props = new HashMap();
            }
        }
        return props;
    }

    /**
     * A null map stays null instead of becoming JSON text.
     */
    @TypeConverter
    public static String mapToJson(Map<String, Object> props) {
        String value = null;
        if (props != null) {
            value = new Gson().toJson(props);
        }
        return value;
    }

}
