// Obfuscated name for Firebase Auth's user implementation (com.google.firebase.auth.internal):
// a face on com.google.firebase.auth.FirebaseUser, with its profile entry (b, whose a is the uid)
// and the name of its app (c).
package db

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.DefaultUserInfo

interface e {
    val b: DefaultUserInfo get() = (this as FirebaseUser).entry
    val c: String get() = (this as FirebaseUser).appName
}
