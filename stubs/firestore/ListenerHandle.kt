// Invented name for Firestore's ListenerRegistration: a face on
// com.google.firebase.firestore.ListenerRegistration.
package firestore

import com.google.firebase.firestore.ListenerRegistration

interface ListenerHandle : ListenerRegistration
