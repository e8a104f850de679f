// Stand-in for Firestore's CollectionReference (com.google.firebase.firestore): a collection and
// its documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.MainLooperTasks;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.internal.FirestoreBackend;
import com.google.firebase.firestore.internal.Values;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.ResourcePath;
import java.security.SecureRandom;
import java.util.Map;

public class CollectionReference extends Query {
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, ResourcePath.fromString(collectionPath));
    }

    public String getId() {
        return path.getLastSegment();
    }

    public String getPath() {
        return path.canonicalString();
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, new DocumentKey(path.append(documentPath)));
    }

    /** A new document with a random 20-character id. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        return document(id.toString());
    }

    /** Obfuscated name of document(path). */
    public DocumentReference a(String documentPath) {
        return document(documentPath);
    }

    /** Stores data as a new document with a random id. */
    public Task<DocumentReference> add(Object data) {
        Map<String, Object> fields = Values.normalizeFields(data);
        DocumentReference document = document();
        return MainLooperTasks.run(() -> {
            FirestoreBackend.write(document.getPath(), fields);
            return document;
        });
    }
}
