// Stand-in for Firebase Auth's AuthResult (com.google.firebase.auth): the user a sign-in gave.
package com.google.firebase.auth

/**
 * Unlike the library's AuthResult interface, this class carries only the user, with no additional
 * user info or credential.
 */
class AuthResult internal constructor(val user: FirebaseUser?)
