// Stand-in for Firestore's Query (com.google.firebase.firestore): the documents of a collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.MainLooperTasks;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.internal.FirestoreBackend;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final ResourcePath path;

    Query(FirebaseFirestore firestore, ResourcePath path) {
        if (path.length() % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + path.length());
        }
        this.firestore = firestore;
        this.path = path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    /** Every document of the collection, in id order. */
    public Task<QuerySnapshot> get() {
        return MainLooperTasks.run(() -> {
            List<QueryDocumentSnapshot> docs = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : FirestoreBackend.list(path.canonicalString()).entrySet()) {
                docs.add(new QueryDocumentSnapshot(firestore, new DocumentKey(path.append(entry.getKey())), entry.getValue()));
            }
            return new QuerySnapshot(this, docs);
        });
    }
}
