// Invented name for Firebase Auth's FirebaseUser: a face on com.google.firebase.auth.FirebaseUser
// whose info is the user's profile entry (uid, emailVerified, ...).
package db

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.DefaultUserInfo

interface AuthUser {
    val info: DefaultUserInfo get() = (this as FirebaseUser).entry
}
