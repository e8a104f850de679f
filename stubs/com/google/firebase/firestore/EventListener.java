// Stand-in for Firestore's EventListener (com.google.firebase.firestore): receives snapshots.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
