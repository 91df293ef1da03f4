// Part of the stand-in for Hawk 1.x (com.orhanobut:hawk), which no registry serves: serializes
// values with Gson together with their types (as Hawk 1.x does), so get() needs no type argument.
package com.orhanobut.hawk;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HawkStore {
    private static final String TAG = "Hawk";
    private static final char SEPARATOR = '\u0001';

    private static final char KIND_OBJECT = 'O';
    private static final char KIND_LIST = 'L';
    private static final char KIND_SET = 'S';
    private static final char KIND_MAP = 'M';

    private final Storage storage;
    private final Encryption encryption;
    private final LogLevel logLevel;
    private final Gson gson = new Gson();

    HawkStore(Storage storage, Encryption encryption, LogLevel logLevel) {
        this.storage = storage;
        this.encryption = encryption;
        this.logLevel = logLevel;
    }

    <T> boolean put(String key, T value) {
        if (key == null) {
            throw new NullPointerException("Key cannot be null");
        }
        if (value == null) {
            return remove(key);
        }
        try {
            String envelope = describe(value) + SEPARATOR + gson.toJson(value);
            boolean stored = storage.put(key, encryption.encrypt(envelope));
            log("put " + key + " -> " + stored);
            return stored;
        } catch (Exception e) {
            Log.e(TAG, "Could not store " + key, e);
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    <T> T get(String key) {
        if (key == null) {
            throw new NullPointerException("Key cannot be null");
        }
        String stored = storage.get(key);
        if (stored == null) {
            log("get " + key + " -> nothing stored");
            return null;
        }
        try {
            String envelope = encryption.decrypt(stored);
            int first = envelope.indexOf(SEPARATOR);
            int second = envelope.indexOf(SEPARATOR, first + 1);
            int third = envelope.indexOf(SEPARATOR, second + 1);
            char kind = envelope.charAt(0);
            String firstClass = envelope.substring(first + 1, second);
            String secondClass = envelope.substring(second + 1, third);
            String json = envelope.substring(third + 1);
            T value = (T) gson.fromJson(json, typeOf(kind, firstClass, secondClass));
            log("get " + key + " -> " + (value == null ? "null" : value.getClass().getName()));
            return value;
        } catch (Exception e) {
            Log.e(TAG, "Could not read " + key, e);
            return null;
        }
    }

    boolean remove(String key) {
        return storage.remove(key);
    }

    boolean clear() {
        return storage.clear();
    }

    long count() {
        return storage.count();
    }

    boolean contains(String key) {
        return storage.contains(key);
    }

    /** kind, then the element (or key) class and the value class, separated. */
    private static String describe(Object value) {
        if (value instanceof List) {
            return KIND_LIST + "" + SEPARATOR + elementClass((Collection<?>) value) + SEPARATOR;
        }
        if (value instanceof Set) {
            return KIND_SET + "" + SEPARATOR + elementClass((Collection<?>) value) + SEPARATOR;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            return KIND_MAP + "" + SEPARATOR + elementClass(map.keySet()) + SEPARATOR + elementClass(map.values());
        }
        return KIND_OBJECT + "" + SEPARATOR + value.getClass().getName() + SEPARATOR;
    }

    private static String elementClass(Collection<?> collection) {
        for (Object element : collection) {
            if (element != null) {
                return element.getClass().getName();
            }
        }
        return Object.class.getName();
    }

    private static Type typeOf(char kind, String firstClass, String secondClass) throws ClassNotFoundException {
        switch (kind) {
            case KIND_LIST:
                return TypeToken.getParameterized(ArrayList.class, load(firstClass)).getType();
            case KIND_SET:
                return TypeToken.getParameterized(HashSet.class, load(firstClass)).getType();
            case KIND_MAP:
                return TypeToken.getParameterized(HashMap.class, load(firstClass), load(secondClass)).getType();
            default:
                return load(firstClass);
        }
    }

    private static Class<?> load(String name) throws ClassNotFoundException {
        return Class.forName(name, false, HawkStore.class.getClassLoader());
    }

    private void log(String message) {
        if (logLevel.isDebuggable()) {
            Log.d(TAG, message);
        }
    }
}
