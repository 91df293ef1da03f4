/*
 * Computes which properties of an updated document differ from a base version. getDiff walks only
 * the updated properties and keeps each value that valuesEqual does not match. valuesEqual
 * compares numbers as doubles and recurses into lists and maps. Properties present only in base
 * never appear in the diff.
 */
package com.norvofen.everestdb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Diffs two versions of a document property by property. Numbers compare by value, so 5 read
 * from the server and 5.0 read back from the local JSON count as the same.
 */
public class DefaultConflictResolver implements ConflictResolver<EverestEntity> {

    @Override
    public Map<String, Object> getDiff(EverestEntity base, EverestEntity updated) {
        Map<String, Object> diff = new HashMap<>();
        // No updated document, or no properties, yields an empty map rather than null.
        if (updated == null || updated.properties == null) {
            return diff;
        }
        // A missing base counts as empty, so every non-null updated value is reported, while a
        // null value matches the absent key and is left out.
        Map<String, Object> baseProperties = (base == null || base.properties == null) ? new HashMap<String, Object>() : base.properties;
        for (Map.Entry<String, Object> entry : updated.properties.entrySet()) {
            if (!valuesEqual(baseProperties.get(entry.getKey()), entry.getValue())) {
                diff.put(entry.getKey(), entry.getValue());
            }
        }
        return diff;
    }

    public static boolean valuesEqual(Object a, Object b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        if (a instanceof Number && b instanceof Number) {
            // Numbers of any width compare by double value: Integer 3 and Float 3.0f are equal,
            // while 3 and 3.5 are not.
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        if (a instanceof List && b instanceof List) {
            List<?> la = (List<?>) a, lb = (List<?>) b;
            if (la.size() != lb.size()) return false;
            for (int i = 0; i < la.size(); i++) {
                if (!valuesEqual(la.get(i), lb.get(i))) return false;
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map<?, ?> ma = (Map<?, ?>) a, mb = (Map<?, ?>) b;
            // Maps must have the same size and every key of one must be in the other with a
            // matching value; key order does not matter.
            if (ma.size() != mb.size()) return false;
            for (Map.Entry<?, ?> e : ma.entrySet()) {
                if (!mb.containsKey(e.getKey()) || !valuesEqual(e.getValue(), mb.get(e.getKey()))) return false;
            }
            return true;
        }
        // Other types, such as String, Date and Blob, fall back to their own equals, so a Long
        // never matches a String.
        return a.equals(b);
    }
}
