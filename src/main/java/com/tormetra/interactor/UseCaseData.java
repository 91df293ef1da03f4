/*
 * A string-keyed bag of values that use cases read with typed getters, each returning null when
 * the key is absent or holds another type. Four map fields alias one map, and only data is
 * serialized. map() rebuilds the aliases after deserialization or after data is reassigned.
 */
package com.tormetra.interactor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds any data that may be used by classes by using {@link UseCase}.
 */
public class UseCaseData implements Serializable {
    
    /**
     * Every accessor goes through map() instead of this field, since the field is null after
     * deserialization.
     */
    public transient Map<String, Object> values = null;

    /**
     * The screens reach the same map under these names too. Written out (as the useCaseData of a
     * local/itemProgress document), it is the one field data.
     */
    public transient Map<String, Object> params;
    public Map<String, Object> data;
    public transient Map<String, Object> dataMap;
    
    public UseCaseData() {
        values = new HashMap<>();
        // One HashMap under four names, so a put through any of them is visible through all of
        // them.
        params = data = dataMap = values;
    }

    private Map<String, Object> map() {
        // Re-aliases when values is null, or when values is still empty and data points to a
        // different map. For example, with data = {"page": 2} and values empty, values, params and
        // dataMap all switch to that map. If data is null too, a new empty map is used.
        if (values == null || (values.isEmpty() && data != null && data != values)) {
            values = params = dataMap = data = (data != null ? data : new HashMap<String, Object>());
        }
        return values;
    }

    public void put(String key, Object value) {
        map().put(key, value);
    }

    public void setParameter(String key, Object value) {
        map().put(key, value);
    }
    
    public Boolean getBoolean(String key) {
        Object object = map().get(key);
        
        try {
            return (Boolean) object;
        } catch (ClassCastException ignored) {
            return null;
        }
    }
    
    public Integer getInteger(String key) {
        Object object = map().get(key);
        
        try {
            return (Integer) object;
        } catch (ClassCastException ignored) {
            return null;
        }
    }
    
    public Long getLong(String key) {
        Object object = map().get(key);
        
        try {
            // Casts do not convert between types: an Integer 2 stored under "page" makes
            // getLong("page") return null.
            return (Long) object;
        } catch (ClassCastException ignored) {
            return null;
        }
    }
    
    public Serializable getSerializable(String key) {
        Object object = map().get(key);
        
        try {
            return (Serializable) object;
        } catch (ClassCastException ignored) {
            return null;
        }
    }
    
    public String getString(String key) {
        Object object = map().get(key);
        
        try {
            return (String) object;
        } catch (ClassCastException ignored) {
            return null;
        }
    }
    
    @Override
    public String toString() {
        String out = "";
        for (String key : map().keySet()) {
            // map() has already set values, so this lookup is safe to make. Each entry becomes
            // "key : value" on its own line, and an empty map gives an empty string.
            out += key + " : " + values.get(key) + "\n";
        }
        return out;
    }
}
