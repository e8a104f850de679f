// Stand-in for Firestore's QueryDocumentSnapshot (com.google.firebase.firestore): a document a
// query found, so it always exists.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore firestore, DocumentKey key, Map<String, Object> data) {
        super(firestore, key, data);
    }
}
