// Invented name for Firestore's DocumentSnapshot: a face on
// com.google.firebase.firestore.DocumentSnapshot; valueMap() is getData().
package app.data

import com.google.firebase.firestore.DocumentSnapshot

interface ClickEvent {
    fun exists(): Boolean
    fun valueMap(): Map<String, Any?>? = (this as DocumentSnapshot).data
}
