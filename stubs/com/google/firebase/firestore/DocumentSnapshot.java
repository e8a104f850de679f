// Stand-in for Firestore's DocumentSnapshot (com.google.firebase.firestore): the fields of one
// document as read, or no document. It also wears the decompiled faces of a snapshot (pb.h_2,
// store.StoredDocument, and the ClickEvent names), whose members call the readable ones.
package com.google.firebase.firestore;

import com.google.firebase.firestore.internal.Values;
import com.google.firebase.firestore.model.DocumentKey;
import java.util.Map;

public class DocumentSnapshot implements pb.h_2, store.StoredDocument, app.event.ClickEvent, events.ClickEvent, app.data.ClickEvent {
    private final FirebaseFirestore firestore;
    private final DocumentKey key;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore firestore, DocumentKey key, Map<String, Object> data) {
        this.firestore = firestore;
        this.key = key;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return key.getPath().getLastSegment();
    }

    public DocumentReference getReference() {
        return new DocumentReference(firestore, key);
    }

    /** The document's key; the face pb.h_2 reads it as b. */
    public DocumentKey getKey() {
        return key;
    }

    /** A copy of all fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : Values.copyMap(data);
    }

    /** A field by name; "a.b" reads b inside map a. Null when absent. */
    public Object get(String field) {
        return get(FieldPath.fromDotSeparatedPath(field));
    }

    public Object get(FieldPath fieldPath) {
        if (data == null) return null;
        Object value = Values.getPath(data, fieldPath.segments());
        return Values.copy(value);
    }

    /** A field cast to type; a field of another type throws RuntimeException as the SDK does. */
    public <T> T get(String field, Class<T> valueType) {
        // Only a value that already is an instance of valueType passes here. Firestore converts
        // through its class mapper, so a stored Long read as Integer.class, or a map read into a
        // custom class, works there but throws in this stub.
        Object value = get(field);
        if (value == null) return null;
        if (!valueType.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + valueType.getName());
        }
        return valueType.cast(value);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Long getLong(String field) {
        Number value = typed(field, Number.class);
        return value == null ? null : value.longValue();
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value == null) return null;
        if (!type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + key + ", data=" + data + "}";
    }
}
