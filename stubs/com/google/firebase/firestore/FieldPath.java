// Stand-in for Firestore's FieldPath (com.google.firebase.firestore): a field inside a document,
// by its names from the top.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FieldPath {
    private final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        for (String name : fieldNames) {
            if (name == null || name.isEmpty()) {
                // The index in this message counts from zero, while Firestore's counts from one:
                // an empty second name reads as argument 1 here and as argument 2 in Firestore.
                throw new IllegalArgumentException("Invalid field name at argument " + Arrays.asList(fieldNames).indexOf(name) + ". Field names must not be null or empty.");
            }
        }
        return new FieldPath(Arrays.asList(fieldNames.clone()));
    }

    /** "a.b" is field b inside map a, as the string forms of get() and update() read it. */
    static FieldPath fromDotSeparatedPath(String path) {
        // Firestore also refuses a dotted path that contains any of ~ * / [ ] and tells the caller
        // to use FieldPath.of(). This stub lets those characters through as parts of names.
        if (path.isEmpty() || path.startsWith(".") || path.endsWith(".") || path.contains("..")) {
            throw new IllegalArgumentException("Invalid field path (" + path + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
        }
        return of(path.split("\\."));
    }

    List<String> segments() {
        return segments;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && ((FieldPath) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
