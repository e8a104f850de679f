// Invented name for Firebase Auth's FirebaseUser: a face on com.google.firebase.auth.FirebaseUser
// (info as in db.AuthUser).
package db

interface AuthUserAccountImpl : AuthUser
