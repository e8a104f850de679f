// Stand-in for Firebase Auth (com.google.firebase.auth): the client of the in-memory account
// service (internal.AuthBackend) on this device. Calls answer on the main looper.
package com.google.firebase.auth

import com.google.android.gms.auth.api.signin.GoogleIdToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.MainLooperTasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.internal.AuthBackend

class FirebaseAuth private constructor(val app: FirebaseApp) {
    /**
     * Unlike the library, the signed-in user lives only in memory, so a new process starts signed
     * out, and no auth state listeners hear of a change.
     */
    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = MainLooperTasks.run {
        checkEmail(email)
        checkPassword(password)
        if (AuthBackend.byEmail(email) != null) throw emailInUse()
        val account = AuthBackend.newAccount()
        account.email = email.trim()
        account.password = password
        signIn(account)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = MainLooperTasks.run {
        checkEmail(email)
        val account = AuthBackend.byEmail(email) ?: throw noUser()
        if (account.password != password) throw wrongPassword()
        signIn(account)
    }

    /** A new anonymous account each time. */
    fun signInAnonymously(): Task<AuthResult> = MainLooperTasks.run {
        val account = AuthBackend.newAccount()
        account.isAnonymous = true
        signIn(account)
    }

    /**
     * An email credential signs in like signInWithEmailAndPassword. A Google credential signs in
     * the account linked to that Google account, else the account with its email, else a new one
     * with the Google profile; the email is verified, as the service treats a Google address.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential is EmailAuthCredential) return signInWithEmailAndPassword(credential.email, credential.password)
        return MainLooperTasks.run {
            val google = credential as? GoogleAuthCredential
                ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.")
            val token = GoogleIdToken.parse(google.idToken)
            val account = AuthBackend.byGoogleId(token.id)
                ?: token.email?.let { AuthBackend.byEmail(it) }
                ?: AuthBackend.newAccount().also {
                    it.email = token.email
                    it.displayName = token.displayName
                    it.photoUrl = token.photoUrl
                }
            account.googleId = token.id
            account.emailVerified = true
            signIn(account)
        }
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = sendPasswordResetEmail(email, null)

    /** Mails a reset link to an existing account; an unknown address fails. */
    fun sendPasswordResetEmail(email: String, settings: ActionCodeSettings?): Task<Void?> = MainLooperTasks.run {
        // The settings argument is ignored here; the library uses its continue URL and app options
        // for the link in the mail.
        checkEmail(email)
        val account = AuthBackend.byEmail(email) ?: throw noUser()
        AuthBackend.send("PASSWORD_RESET", account.email!!, account.uid)
        null
    }

    fun signOut() {
        currentUser = null
    }

    private fun signIn(account: AuthBackend.Account): AuthResult {
        val user = currentUser?.takeIf { it.account === account } ?: FirebaseUser(this, account)
        currentUser = user
        return AuthResult(user)
    }

    internal fun signedOutIf(user: FirebaseUser) {
        if (currentUser?.account === user.account) currentUser = null
    }

    // Obfuscated names the decompiled code uses.

    /** currentUser */
    val f: FirebaseUser? get() = currentUser

    /** signOut() */
    fun g() = signOut()

    /** The service client; its zza(user, callback) deletes the user. */
    val e: AuthBackend get() = AuthBackend

    /** The tenant id (none) that the decompiled request wrappers pass along. */
    val i: String? get() = null

    /** The reCAPTCHA action names of a password-reset mail (k) and a sign-up (m), passed along likewise. */
    val k: String get() = "getOobCode"
    val m: String get() = "signUpPassword"

    companion object {
        private val shared by lazy { FirebaseAuth(FirebaseApp.getInstance()) }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        /** Only the default app exists. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = shared

        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        internal fun checkEmail(email: String) {
            if (!EMAIL.matches(email.trim())) {
                throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
            }
        }

        internal fun checkPassword(password: String) {
            if (password.length < 6) {
                throw FirebaseAuthWeakPasswordException(
                    "ERROR_WEAK_PASSWORD",
                    "The given password is invalid. [ Password should be at least 6 characters ]",
                    "Password should be at least 6 characters"
                )
            }
        }

        internal fun emailInUse() =
            FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")

        internal fun noUser() = FirebaseAuthInvalidUserException(
            "ERROR_USER_NOT_FOUND",
            "There is no user record corresponding to this identifier. The user may have been deleted."
        )

        internal fun wrongPassword() =
            FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
    }
}

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.getInstance()
