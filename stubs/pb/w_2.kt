// Obfuscated name for Firestore's QuerySnapshot: a face whose b() is getDocuments() of
// com.google.firebase.firestore.QuerySnapshot.
package pb

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot

interface w_2 {
    fun b(): List<DocumentSnapshot> = (this as QuerySnapshot).documents
}
