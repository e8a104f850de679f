// Stand-in for Firestore's ResourcePath (com.google.firebase.firestore.model): a slash path of
// collection and document ids.
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourcePath {
    private final List<String> segments;

    private ResourcePath(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    /** Empty segments (doubled or outer slashes) are dropped. */
    public static ResourcePath fromString(String path) {
        // A doubled slash such as "a//b" quietly becomes "a/b" here, whereas Firestore's
        // fromString throws IllegalArgumentException for any path that contains //.
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return new ResourcePath(parts);
    }

    public ResourcePath append(String segment) {
        List<String> parts = new ArrayList<>(segments);
        // A segment with slashes is split into several segments here, whereas Firestore's
        // append(String) adds it whole as one segment.
        parts.addAll(fromString(segment).segments);
        return new ResourcePath(parts);
    }

    public ResourcePath popLast() {
        return new ResourcePath(new ArrayList<>(segments.subList(0, segments.size() - 1)));
    }

    public int length() {
        return segments.size();
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    /** Obfuscated name of getLastSegment. */
    public String f() {
        return getLastSegment();
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourcePath && ((ResourcePath) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return canonicalString();
    }
}
