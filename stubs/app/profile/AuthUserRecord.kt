// Invented name for Firebase Auth's FirebaseUser: a face on com.google.firebase.auth.FirebaseUser
// whose details are the user's profile entry (displayName, email, ...).
package app.profile

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.internal.DefaultUserInfo

interface AuthUserRecord {
    val details: DefaultUserInfo get() = (this as FirebaseUser).entry
}
