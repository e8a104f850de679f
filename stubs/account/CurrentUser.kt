// Invented name for Firebase Auth's FirebaseUser (the type of FirebaseAuth.currentUser): a face
// (a type only) on com.google.firebase.auth.FirebaseUser.
package account

interface CurrentUser
