// Obfuscated name for Firestore's FieldPath: a face whose a(path) makes the FieldPath of a dotted
// path with com.google.firebase.firestore.FieldPath.of.
package pb

import com.google.firebase.firestore.FieldPath

object k_2 {
    @JvmStatic
    fun a(path: String): FieldPath = FieldPath.of(*path.split('.').toTypedArray())
}
