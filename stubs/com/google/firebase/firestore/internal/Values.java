// Part of the Firestore stand-in (com.google.firebase.firestore), not a library class: the value
// rules of stored fields. Whole numbers are kept as Long and others as Double, a Date as a
// Timestamp, maps and lists as copies; anything else is refused as the SDK refuses it.
package com.google.firebase.firestore.internal;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Values {
    private Values() {
    }

    public static Object normalize(Object value) {
        // A byte[] is kept as it is here, whereas Firestore refuses arrays of any kind and wants a
        // Blob for bytes.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        // A Character becomes a one-letter String in this stub, whereas Firestore's mapper refuses
        // Characters and asks for Strings.
        if (value instanceof Character) return value.toString();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Could not serialize object. Maps with non-string keys are not supported");
                }
                map.put((String) entry.getKey(), normalize(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(normalize(item));
            return list;
        }
        if (value instanceof Object[]) {
            throw new IllegalArgumentException("Could not serialize object. Serializing Arrays is not supported, please use Lists instead");
        }
        if (value instanceof DocumentReference) return value;
        // Firestore also accepts GeoPoint, Blob and FieldValue sentinels such as
        // FieldValue.delete() or FieldValue.serverTimestamp(), but all of these throw in this
        // stub.
        throw new IllegalArgumentException("Unsupported value of type " + value.getClass().getName()
                + ": this stand-in stores maps, lists, strings, numbers, booleans, dates and timestamps");
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> normalizeFields(Object data) {
        // Firestore also accepts a custom object here and maps its public fields and getters to
        // document fields. This stub refuses anything but a Map, so set() and add() with such an
        // object throw.
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> (custom objects are not supported by this stand-in)");
        }
        return (Map<String, Object>) normalize(data);
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) copy.put(entry.getKey(), copy(entry.getValue()));
        return copy;
    }

    /** A deep copy of maps and lists; other values are immutable and returned as they are. */
    @SuppressWarnings("unchecked")
    public static Object copy(Object value) {
        if (value instanceof Map) return copyMap((Map<String, Object>) value);
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) list.add(copy(item));
            return list;
        }
        return value;
    }

    /** Merges fields into target, map into map field by field, as set() with merge does. */
    @SuppressWarnings("unchecked")
    public static void merge(Map<String, Object> target, Map<String, Object> fields) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object old = target.get(entry.getKey());
            if (old instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue());
            } else {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** Sets the field at a path of names, making the maps on the way. */
    @SuppressWarnings("unchecked")
    public static void setPath(Map<String, Object> target, List<String> path, Object value) {
        Map<String, Object> map = target;
        for (int i = 0; i < path.size() - 1; i++) {
            Object next = map.get(path.get(i));
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                map.put(path.get(i), next);
            }
            map = (Map<String, Object>) next;
        }
        map.put(path.get(path.size() - 1), value);
    }

    /** The field at a path of names, or null. */
    public static Object getPath(Map<String, Object> data, List<String> path) {
        Object value = data;
        for (String name : path) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(name);
        }
        return value;
    }
}
