// Stand-in for the Firestore service that the SDK talks to: the documents, kept in memory on this
// device by path, and the listeners to tell on each write. Tests and tries seed it through the
// SDK's own calls; reset() is a test's own call that empties it.
package com.google.firebase.firestore.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class FirestoreBackend {
    private static final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private static final Map<String, List<Consumer<Map<String, Object>>>> watchers = new LinkedHashMap<>();

    private FirestoreBackend() {
    }

    /** A test's own call: forget every document (listeners stay registered). */
    public static void reset() {
        List<String> paths;
        synchronized (FirestoreBackend.class) {
            paths = new ArrayList<>(documents.keySet());
            documents.clear();
        }
        for (String path : paths) notifyWatchers(path, null);
    }

    /** A deep copy of the stored fields, or null when the document does not exist. */
    public static synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Values.copyMap(data);
    }

    /** Stores fields (a copy) under path, or deletes the document for null, then tells its watchers. */
    public static void write(String path, Map<String, Object> data) {
        synchronized (FirestoreBackend.class) {
            if (data == null) documents.remove(path);
            else documents.put(path, Values.copyMap(data));
        }
        notifyWatchers(path, data == null ? null : Values.copyMap(data));
    }

    /** The documents directly in a collection, by id order: id to a copy of their fields. */
    public static synchronized Map<String, Map<String, Object>> list(String collectionPath) {
        String prefix = collectionPath + "/";
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            if (!entry.getKey().startsWith(prefix)) break;
            String id = entry.getKey().substring(prefix.length());
            if (!id.contains("/")) result.put(id, Values.copyMap(entry.getValue()));
        }
        return result;
    }

    /** Calls watcher with the fields (null when absent) after each write to path. */
    public static synchronized Runnable watch(String path, Consumer<Map<String, Object>> watcher) {
        watchers.computeIfAbsent(path, k -> new ArrayList<>()).add(watcher);
        return () -> {
            synchronized (FirestoreBackend.class) {
                List<Consumer<Map<String, Object>>> list = watchers.get(path);
                if (list != null) list.remove(watcher);
            }
        };
    }

    private static void notifyWatchers(String path, Map<String, Object> data) {
        List<Consumer<Map<String, Object>>> list;
        synchronized (FirestoreBackend.class) {
            List<Consumer<Map<String, Object>>> found = watchers.get(path);
            list = found == null ? new ArrayList<>() : new ArrayList<>(found);
        }
        for (Consumer<Map<String, Object>> watcher : list) watcher.accept(data == null ? null : Values.copyMap(data));
    }
}
