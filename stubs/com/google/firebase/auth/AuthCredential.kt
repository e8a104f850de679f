// Stand-in for Firebase Auth's credentials (com.google.firebase.auth): what signInWithCredential
// and reauthenticate take, made by EmailAuthProvider and GoogleAuthProvider.
package com.google.firebase.auth

abstract class AuthCredential internal constructor(val provider: String)

class EmailAuthCredential internal constructor(val email: String, val password: String) : AuthCredential("password")

/** idToken is the token the Google sign-in stand-in issued; it names the Google account. */
class GoogleAuthCredential internal constructor(val idToken: String?, val accessToken: String?) :
    AuthCredential("google.com")

object EmailAuthProvider {
    @JvmStatic
    fun getCredential(email: String, password: String): AuthCredential = EmailAuthCredential(email, password)
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}
