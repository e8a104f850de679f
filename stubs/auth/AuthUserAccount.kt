// Invented name for Firebase Auth's FirebaseUser: a face (a type only) on
// com.google.firebase.auth.FirebaseUser.
package auth

interface AuthUserAccount
