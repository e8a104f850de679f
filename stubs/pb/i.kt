// Obfuscated name for Firestore's EventListener: a face on
// com.google.firebase.firestore.EventListener whose a(value, error) is onEvent.
package pb

import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException

interface i<T> : EventListener<T> {
    fun a(value: T?, error: FirebaseFirestoreException?)

    override fun onEvent(value: T?, error: FirebaseFirestoreException?) = a(value, error)
}
