// Invented name for Firestore's DocumentSnapshot: a face on
// com.google.firebase.firestore.DocumentSnapshot; get(type, field) is get(field, type). Written in
// Java so that getData() stays a Java getter and Kotlin callers keep reading snapshot.data.
package store;

import com.google.firebase.firestore.DocumentSnapshot;
import java.util.Map;

public interface StoredDocument {
    boolean exists();

    String getString(String field);

    Map<String, Object> getData();

    default <T> T get(Class<T> valueType, String field) {
        return ((DocumentSnapshot) this).get(field, valueType);
    }
}
