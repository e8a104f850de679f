// Stand-in for Firestore (com.google.firebase.firestore.FirebaseFirestore): the client of the
// in-memory document service (internal.FirestoreBackend) on this device. Calls answer on the main
// looper.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    /**
     * One object with no FirebaseApp behind it, whereas Firestore's getInstance() needs the
     * default app to be initialized and throws IllegalStateException otherwise.
     */
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** Obfuscated name of getInstance(). */
    public static FirebaseFirestore b() {
        return getInstance();
    }

    /** A collection by its slash path, e.g. "Users" or "Users/uid/notes". */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Obfuscated name of collection(path). */
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }
}
