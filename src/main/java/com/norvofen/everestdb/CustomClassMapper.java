/*
 * Converts objects to document values and back by reflection. serialize walks an object
 * recursively, passing leaf values through and turning maps, collections, arrays and model objects
 * into LinkedHashMaps and ArrayLists. deserialize is driven by a target Type and rebuilds lists,
 * sets, maps, arrays and model instances from those values. BeanInfo scans each class's getters,
 * setters and fields once, caches the result in a static map guarded by a synchronized lookup, and
 * does the property reading, writing and construction that both directions rely on.
 */
package com.norvofen.everestdb;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Converts between the app's model objects and the plain values a document holds (maps, lists,
 * strings, numbers, booleans, dates). A model's properties are its public getters (getX/isX), its
 * setters and its non-static, non-transient fields; a property read from a getter wins over the
 * field of the same name, and a setter wins over the field when writing. Unknown document
 * properties are ignored, and numbers are narrowed or widened to the property's type.
 */
public class CustomClassMapper {

    /**
     * Entry point for writing; the result contains only null, the leaf types passed through below,
     * strings, String-keyed LinkedHashMaps and ArrayLists.
     */
    public static Object convertToPlainJavaTypes(Object object) {
        return serialize(object, 0);
    }

    /**
     * Entry point for reading; the target is a bare Class, so a top-level raw List or Map keeps
     * its elements unconverted, while a model's generic fields are still converted.
     */
    public static <T> T convertToCustomClass(Object object, Class<T> clazz) {
        return (T) deserialize(object, clazz);
    }

    private static Object serialize(Object o, int depth) {
        // A reference cycle would recurse without end, so the depth cap turns it into an
        // IllegalArgumentException once nesting passes 500 levels.
        if (depth > 500) {
            throw new IllegalArgumentException("Exceeded maximum depth of 500, which likely indicates there's an object cycle");
        }
        if (o == null) {
            return null;
        } else if (o instanceof String || o instanceof Boolean || o instanceof Number
                || o instanceof Date || o instanceof GeoPoint || o instanceof Blob
                || o instanceof DocumentReference || o instanceof FieldValue) {
            // Types the document stores natively are returned as the same object, not converted.
            return o;
        } else if (o instanceof Character || o instanceof java.net.URL || o instanceof java.net.URI
                || o instanceof java.util.UUID) {
            // Example: the char 'x' is stored as the string "x", and a UUID as its toString text.
            return o.toString();
        } else if (o instanceof Enum) {
            // Enums are stored by name(), which deserialize matches exactly, so a toString
            // override has no effect.
            return ((Enum<?>) o).name();
        } else if (o instanceof Map) {
            // A LinkedHashMap keeps the source map's iteration order; a single non-String key,
            // such as an Integer, fails the whole conversion.
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                result.put((String) key, serialize(entry.getValue(), depth + 1));
            }
            return result;
        } else if (o instanceof Collection) {
            // Sets and other collections all become ArrayLists in iteration order; a set type is
            // restored only when deserialize is given a parameterized Set target.
            List<Object> result = new ArrayList<>();
            for (Object element : (Collection<?>) o) {
                result.add(serialize(element, depth + 1));
            }
            return result;
        } else if (o.getClass().isArray()) {
            // Arrays, primitive ones included, become lists; Array.get boxes each element, so
            // int[]{1, 2} becomes a list of two Integers.
            List<Object> result = new ArrayList<>();
            for (int i = 0, n = Array.getLength(o); i < n; i++) {
                result.add(serialize(Array.get(o, i), depth + 1));
            }
            return result;
        } else {
            // Any other object is treated as a model. Its property names come from
            // BeanInfo.readable, private fields included, and each value is serialized one level
            // deeper.
            Map<String, Object> result = new LinkedHashMap<>();
            BeanInfo info = BeanInfo.of(o.getClass());
            for (String property : info.readable()) {
                result.put(property, serialize(info.read(o, property), depth + 1));
            }
            return result;
        }
    }

    /**
     * Converts a plain value to the given Type. Parameterized collections and maps convert each
     * element to their type arguments, a wildcard uses its first upper bound, and other non-Class
     * types pass through. A Class target is tried against primitives, strings, enums, URL, URI,
     * Date, values already of that type, arrays, raw containers and finally model classes, in that
     * order.
     */
    private static Object deserialize(Object o, Type type) {
        // Null stays null for every target type, primitives included; no default value is
        // substituted.
        if (o == null) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw)) {
                // Any Set target gets a HashSet and any other collection an ArrayList, whatever
                // concrete type was declared. Example: List<Long> read from [1, 2.0] yields [1L,
                // 2L] through toPrimitive.
                Collection<Object> result = Set.class.isAssignableFrom(raw) ? new HashSet<>() : new ArrayList<>();
                for (Object element : asList(o, type)) {
                    result.add(deserialize(element, arguments[0]));
                }
                return result;
            } else if (Map.class.isAssignableFrom(raw)) {
                // Keys become strings through String.valueOf and values are converted to the
                // second type argument; a HashMap does not keep key order.
                Map<String, Object> result = new HashMap<>();
                for (Map.Entry<?, ?> entry : asMap(o, type).entrySet()) {
                    result.put(String.valueOf(entry.getKey()), deserialize(entry.getValue(), arguments[1]));
                }
                return result;
            }
            // Other generic classes are built from their raw class, so their type arguments go
            // unused.
            return deserialize(o, raw);
        } else if (type instanceof WildcardType) {
            // Example: ? extends Number resolves to Number, and toPrimitive then returns the
            // source Number unchanged.
            return deserialize(o, ((WildcardType) type).getUpperBounds()[0]);
        } else if (type instanceof GenericArrayType || !(type instanceof Class)) {
            // Generic arrays and type variables are not converted; the value is returned as read.
            return o;
        }
        Class<?> clazz = (Class<?>) type;
        if (clazz == Object.class) {
            // An Object target keeps the value as read, so a nested map stays a map.
            return o;
        } else if (clazz.isPrimitive() || Number.class.isAssignableFrom(clazz) || clazz == Boolean.class
                || clazz == Character.class) {
            // Primitive and boxed targets go through toPrimitive, which also parses numeric
            // strings.
            return toPrimitive(o, clazz);
        } else if (clazz == String.class) {
            // Example: 5L becomes "5" for a String target.
            return o instanceof String ? o : String.valueOf(o);
        } else if (clazz.isEnum()) {
            // Enum constants are matched by exact, case-sensitive name; if nothing matches, the
            // loop ends and the exception below is thrown.
            String name = String.valueOf(o);
            for (Object constant : clazz.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            throw new IllegalArgumentException("Could not find enum value of " + clazz.getName() + " for value \"" + name + "\"");
        } else if (clazz == java.net.URL.class) {
            try {
                return o instanceof java.net.URL ? o : new java.net.URL(String.valueOf(o));
            } catch (java.net.MalformedURLException e) {
                throw new IllegalArgumentException("Failed to convert \"" + o + "\" to URL", e);
            }
        } else if (clazz == java.net.URI.class) {
            return o instanceof java.net.URI ? o : java.net.URI.create(String.valueOf(o));
        } else if (clazz == Date.class) {
            if (o instanceof Date) return o;
            // Numbers are read as milliseconds since the epoch, so 1500 gives a Date 1.5 seconds
            // after it.
            if (o instanceof Number) return new Date(((Number) o).longValue());
            throw new IllegalArgumentException("Failed to convert value of type " + o.getClass().getName() + " to Date");
        } else if (clazz.isInstance(o) && !(o instanceof Map)) {
            // A value already of the target type is returned as is; maps are excluded here so that
            // they fall through to the branches below.
            return o;
        } else if (clazz.isArray()) {
            List<Object> list = asList(o, clazz);
            // The array is sized from the list and each element is converted to the component
            // type, so [1L, 2L] becomes int[]{1, 2} for an int[] target.
            Object array = Array.newInstance(clazz.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++) {
                Array.set(array, i, deserialize(list.get(i), clazz.getComponentType()));
            }
            return array;
        } else if (Collection.class.isAssignableFrom(clazz)) {
            // A raw collection target has no element type, so elements are copied into an
            // ArrayList without conversion.
            return new ArrayList<>(asList(o, clazz));
        } else if (Map.class.isAssignableFrom(clazz)) {
            // A raw map target likewise gets its entries copied into a HashMap without conversion.
            return new HashMap<>(asMap(o, clazz));
        } else if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " is abstract and can't be instantiated from a document");
        }
        // From here the target is a model class, so the value must be a map of property names to
        // values, or asMap throws.
        Map<?, ?> values = asMap(o, clazz);
        // newInstance needs a no-argument constructor, which may be private.
        Object instance = BeanInfo.of(clazz).newInstance();
        BeanInfo info = BeanInfo.of(clazz);
        for (Map.Entry<?, ?> entry : values.entrySet()) {
            // write converts each value to its setter's or field's generic type, so nested models
            // and typed lists are built recursively.
            info.write(instance, String.valueOf(entry.getKey()), entry.getValue());
        }
        return instance;
    }

    /**
     * A List is returned as given, not copied; other collections are copied into an ArrayList, and
     * anything else throws with the target type in the message.
     */
    private static List<Object> asList(Object o, Type type) {
        if (o instanceof List) return (List<Object>) o;
        if (o instanceof Collection) return new ArrayList<>((Collection<Object>) o);
        throw new IllegalArgumentException("Expected a List while deserializing to " + type + ", but got a " + o.getClass());
    }

    /**
     * Only Map values pass, and the same map is returned without a copy.
     */
    private static Map<?, ?> asMap(Object o, Type type) {
        if (o instanceof Map) return (Map<?, ?>) o;
        throw new IllegalArgumentException("Can't convert object of type " + o.getClass().getName() + " to type " + type);
    }

    /**
     * Booleans accept a Boolean or a String, chars take the first character of the value's text,
     * and numbers accept a Number or a numeric String, which is then narrowed to the target type.
     */
    private static Object toPrimitive(Object o, Class<?> clazz) {
        if (clazz == boolean.class || clazz == Boolean.class) {
            if (o instanceof Boolean) return o;
            // Boolean.valueOf is true only for "true" in any case, so "yes" or "1" gives false.
            if (o instanceof String) return Boolean.valueOf((String) o);
            throw new IllegalArgumentException("Failed to convert value of type " + o.getClass().getName() + " to boolean");
        }
        if (clazz == char.class || clazz == Character.class) {
            String s = String.valueOf(o);
            // Example: "abc" gives 'a', an empty string gives '\0', and the number 65 gives '6'
            // because its text "65" is used.
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        Number number;
        if (o instanceof Number) {
            number = (Number) o;
        } else if (o instanceof String) {
            // Strings are always parsed as doubles, so "7" becomes 7.0 and then 7 for an int
            // target; a non-numeric string throws NumberFormatException.
            number = Double.valueOf((String) o);
        } else {
            throw new IllegalArgumentException("Failed to convert value of type " + o.getClass().getName() + " to " + clazz.getSimpleName());
        }
        // Narrowing follows Java's Number conversions: 2.9 becomes int 2, and 300 becomes byte 44
        // by wrapping.
        if (clazz == int.class || clazz == Integer.class) return number.intValue();
        if (clazz == long.class || clazz == Long.class) return number.longValue();
        if (clazz == double.class || clazz == Double.class) return number.doubleValue();
        if (clazz == float.class || clazz == Float.class) return number.floatValue();
        if (clazz == short.class || clazz == Short.class) return number.shortValue();
        if (clazz == byte.class || clazz == Byte.class) return number.byteValue();
        // Number itself and other Number subclasses receive the source Number unchanged; for
        // example, a Long stays a Long.
        return number;
    }

    /**
     * Properties of one class, found once and cached.
     */
    private static final class BeanInfo {
        /**
         * Shared by every thread; it is touched only inside the synchronized of method.
         */
        private static final Map<Class<?>, BeanInfo> CACHE = new HashMap<>();

        final Class<?> clazz;
        /**
         * getters and fields are LinkedHashMaps, so readable() lists names in the order they were
         * found.
         */
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new LinkedHashMap<>();

        /**
         * The scan runs while holding the class lock, so two threads asking for a new class at
         * once still build it a single time.
         */
        static synchronized BeanInfo of(Class<?> clazz) {
            BeanInfo info = CACHE.get(clazz);
            if (info == null) {
                info = new BeanInfo(clazz);
                CACHE.put(clazz, info);
            }
            return info;
        }

        BeanInfo(Class<?> clazz) {
            this.clazz = clazz;
            // getMethods returns only public methods, inherited ones included; static methods,
            // Object's own methods such as getClass, and bridge or synthetic methods are skipped.
            for (Method method : clazz.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                        || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                String name = method.getName();
                if (method.getParameterTypes().length == 0 && method.getReturnType() != void.class) {
                    // Example: getFirstName gives the property firstName, while a method named
                    // just "get" fails the length check and is skipped.
                    if (name.startsWith("get") && name.length() > 3) {
                        getters.put(decapitalize(name.substring(3)), method);
                    } else if (name.startsWith("is") && name.length() > 2
                            && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
                        // An is-prefix counts only with a boolean or Boolean return type, so
                        // isVerified() gives verified.
                        getters.put(decapitalize(name.substring(2)), method);
                    }
                } else if (method.getParameterTypes().length == 1 && name.startsWith("set") && name.length() > 3) {
                    // A setter needs exactly one parameter; its return type is not checked.
                    setters.put(decapitalize(name.substring(3)), method);
                }
            }
            // Fields are gathered from the class up through its superclasses, private ones
            // included, stopping before Object.
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    // a subclass field hides the one of the same name further up
                    if (!fields.containsKey(field.getName())) {
                        // setAccessible lets read and write reach private fields.
                        field.setAccessible(true);
                        fields.put(field.getName(), field);
                    }
                }
            }
        }

        /**
         * Lowers the first letter unless the first two letters are both upper case, so "URL" stays
         * "URL" and "Name" becomes "name". Callers always pass at least one character, which
         * substring(0, 1) needs.
         */
        static String decapitalize(String name) {
            if (name.length() > 1 && Character.isUpperCase(name.charAt(1)) && Character.isUpperCase(name.charAt(0))) {
                return name;
            }
            return name.substring(0, 1).toLowerCase(Locale.US) + name.substring(1);
        }

        /**
         * Field names come first, then getter names not already present; a name found in both is
         * still read through its getter by read.
         */
        Set<String> readable() {
            Set<String> names = new java.util.LinkedHashSet<>(fields.keySet());
            names.addAll(getters.keySet());
            return names;
        }

        /**
         * Uses the getter if there is one, otherwise the field. Any reflection failure, including
         * an exception thrown by the getter, is wrapped in a RuntimeException that names the
         * property.
         */
        Object read(Object instance, String property) {
            try {
                Method getter = getters.get(property);
                if (getter != null) {
                    return getter.invoke(instance);
                }
                return fields.get(property).get(instance);
            } catch (Exception e) {
                throw new RuntimeException("Failed to read property " + property + " of " + clazz.getName(), e);
            }
        }

        /**
         * Uses the setter if there is one, otherwise a non-final field; the value is converted to
         * that parameter's or field's generic type before it is assigned.
         */
        void write(Object instance, String property, Object value) {
            try {
                Method setter = setters.get(property);
                if (setter != null) {
                    setter.invoke(instance, deserialize(value, setter.getGenericParameterTypes()[0]));
                    return;
                }
                Field field = fields.get(property);
                if (field != null && !Modifier.isFinal(field.getModifiers())) {
                    field.set(instance, deserialize(value, field.getGenericType()));
                }
                // properties the class doesn't know are ignored
            } catch (IllegalArgumentException e) {
                // Conversion errors are rethrown unwrapped so their own message reaches the
                // caller; other failures are wrapped with the property name.
                throw e;
            } catch (Exception e) {
                throw new RuntimeException("Failed to set property " + property + " of " + clazz.getName(), e);
            }
        }

        Object newInstance() {
            try {
                // getDeclaredConstructor finds a no-argument constructor of any visibility, and
                // setAccessible lets a private one be called.
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (NoSuchMethodException e) {
                // A missing no-argument constructor is reported as IllegalArgumentException; other
                // failures, such as the constructor throwing, are wrapped in a RuntimeException.
                throw new IllegalArgumentException("Class " + clazz.getName() + " does not define a no-argument constructor.");
            } catch (Exception e) {
                throw new RuntimeException("Failed to create " + clazz.getName(), e);
            }
        }
    }
}
