// Obfuscated name for Firestore's DocumentSnapshot: a face whose short members call the readable
// ones of com.google.firebase.firestore.DocumentSnapshot.
package pb

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.model.DocumentKey

interface h_2 {
    /** exists() */
    fun a(): Boolean = (this as DocumentSnapshot).exists()

    /** get(fieldPath) */
    fun b(fieldPath: FieldPath): Any? = (this as DocumentSnapshot).get(fieldPath)

    /** getData() */
    fun d(): Map<String, Any?>? = (this as DocumentSnapshot).data

    /** getString(field) */
    fun f(field: String): String? = (this as DocumentSnapshot).getString(field)

    /** The document's key (its path is b.a). */
    val b: DocumentKey get() = (this as DocumentSnapshot).key
}
