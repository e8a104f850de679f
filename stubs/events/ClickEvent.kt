// Invented name for Firestore's DocumentSnapshot: a face on
// com.google.firebase.firestore.DocumentSnapshot; isValid() is exists(), data() is getData().
package events

import com.google.firebase.firestore.DocumentSnapshot

interface ClickEvent {
    fun isValid(): Boolean = (this as DocumentSnapshot).exists()
    fun data(): Map<String, Any?>? = (this as DocumentSnapshot).data
}
