// Obfuscated name for Firestore's FirebaseFirestoreException: a face (Kotlin alias) on
// com.google.firebase.firestore.FirebaseFirestoreException.
package pb

typealias p_2 = com.google.firebase.firestore.FirebaseFirestoreException
