// Invented name for Firestore's DocumentSnapshot: a face on
// com.google.firebase.firestore.DocumentSnapshot; getValue(type, field) is get(field, type).
package app.event

import com.google.firebase.firestore.DocumentSnapshot

interface ClickEvent {
    fun exists(): Boolean
    fun getString(field: String): String?
    fun <T> getValue(valueType: Class<T>, field: String): T? = (this as DocumentSnapshot).get(field, valueType)
}
