// Invented name for Firestore's DocumentReference: a face on
// com.google.firebase.firestore.DocumentReference whose addListener is addSnapshotListener (the
// listen options only concern metadata-only changes, which this store never makes).
package firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import listen.ListenOptions
import java.util.concurrent.Executor

interface DocumentRef {
    fun addListener(executor: Executor, options: ListenOptions, listener: EventListener<in DocumentSnapshot>): ListenerHandle =
        (this as DocumentReference).addSnapshotListener(executor, listener) as ListenerHandle
}
