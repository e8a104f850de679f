// Stand-in for Firestore's DocumentKey (com.google.firebase.firestore.model): the path of a document.
package com.google.firebase.firestore.model;

/**
 * Keys are not Comparable in this stub, unlike Firestore's DocumentKey, which orders keys by path.
 */
public final class DocumentKey {
    private final ResourcePath path;

    /** Obfuscated name of the path field. */
    public final ResourcePath a;

    public DocumentKey(ResourcePath path) {
        if (path.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + path.length());
        }
        this.path = path;
        this.a = path;
    }

    public ResourcePath getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentKey && ((DocumentKey) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
