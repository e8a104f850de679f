// Stand-in for Firestore's DocumentReference (com.google.firebase.firestore): reads, writes and
// listens to one document of the in-memory service. Writes are refused at once for bad data and
// applied on the main looper; listeners hear the stored document then and after each write.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.MainLooperTasks;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.internal.FirestoreBackend;
import com.google.firebase.firestore.internal.Values;
import com.google.firebase.firestore.model.DocumentKey;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class DocumentReference implements firestore.DocumentRef {
    private final FirebaseFirestore firestore;
    private final DocumentKey key;

    DocumentReference(FirebaseFirestore firestore, DocumentKey key) {
        this.firestore = firestore;
        this.key = key;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public String getId() {
        return key.getPath().getLastSegment();
    }

    public String getPath() {
        return key.getPath().canonicalString();
    }

    public Task<DocumentSnapshot> get() {
        return MainLooperTasks.run(this::snapshot);
    }

    /** Obfuscated name of get(). */
    public Task<DocumentSnapshot> b() {
        return get();
    }

    /** Replaces the document with data (a map). */
    public Task<Void> set(Object data) {
        Map<String, Object> fields = Values.normalizeFields(data);
        return MainLooperTasks.run(() -> {
            FirestoreBackend.write(getPath(), fields);
            return null;
        });
    }

    /** With SetOptions.merge(), the fields of data are merged into the stored ones. */
    public Task<Void> set(Object data, SetOptions options) {
        if (!options.merge) return set(data);
        Map<String, Object> fields = Values.normalizeFields(data);
        return MainLooperTasks.run(() -> {
            Map<String, Object> stored = FirestoreBackend.read(getPath());
            Map<String, Object> merged = stored == null ? new HashMap<>() : stored;
            Values.merge(merged, fields);
            FirestoreBackend.write(getPath(), merged);
            return null;
        });
    }

    /** Obfuscated name of set(data). */
    public Task<Void> c(Object data) {
        return set(data);
    }

    /** Sets the given fields; a dotted key ("a.b") sets b inside map a. Fails with NOT_FOUND when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> fields = Values.normalizeFields(data);
        return MainLooperTasks.run(() -> {
            Map<String, Object> stored = FirestoreBackend.read(getPath());
            if (stored == null) {
                throw new FirebaseFirestoreException("NOT_FOUND: No document to update: projects/renletec/databases/(default)/documents/" + getPath(),
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                Values.setPath(stored, FieldPath.fromDotSeparatedPath(entry.getKey()).segments(), entry.getValue());
            }
            FirestoreBackend.write(getPath(), stored);
            return null;
        });
    }

    public Task<Void> delete() {
        return MainLooperTasks.run(() -> {
            FirestoreBackend.write(getPath(), null);
            return null;
        });
    }

    public ListenerRegistration addSnapshotListener(EventListener<? super DocumentSnapshot> listener) {
        return addSnapshotListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The listener hears the current document first, then every write, on executor, until removed. */
    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<? super DocumentSnapshot> listener) {
        Registration registration = new Registration();
        registration.stop = FirestoreBackend.watch(getPath(), data -> registration.deliver(executor, listener, data));
        new Handler(Looper.getMainLooper()).post(() -> registration.deliver(executor, listener, FirestoreBackend.read(getPath())));
        return registration;
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(firestore, key, FirestoreBackend.read(getPath()));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    private final class Registration implements firestore.ListenerHandle {
        volatile boolean removed;
        Runnable stop;

        void deliver(Executor executor, EventListener<? super DocumentSnapshot> listener, Map<String, Object> data) {
            executor.execute(() -> {
                if (!removed) listener.onEvent(new DocumentSnapshot(firestore, key, data), null);
            });
        }

        @Override
        public void remove() {
            removed = true;
            stop.run();
        }
    }
}
