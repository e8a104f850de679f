// Invented name for Firebase Auth's FirebaseUser: a face on com.google.firebase.auth.FirebaseUser
// whose userInfo is the user's profile entry (uid, displayName, email, ...).
package db

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.DefaultUserInfo

interface AuthUserImpl {
    val userInfo: DefaultUserInfo get() = (this as FirebaseUser).entry
}
