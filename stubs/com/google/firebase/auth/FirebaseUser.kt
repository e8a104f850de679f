// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth): a signed-in account of the
// in-memory service. It reads the account live; its calls answer on the main looper.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.MainLooperTasks
import com.google.android.gms.auth.api.signin.GoogleIdToken
import com.google.firebase.auth.internal.AuthBackend
import com.google.firebase.auth.internal.DefaultUserInfo

class FirebaseUser internal constructor(private val auth: FirebaseAuth, internal val account: AuthBackend.Account) :
    db.e, db.AuthUser, db.AuthUserImpl, db.AuthUserAccountImpl, app.profile.AuthUserRecord,
    auth.AuthUser, auth.AuthUserAccount, app.auth.AuthUserAccount, account.CurrentUser {

    /** The user's own profile entry, which the faces hand out. */
    internal val entry = DefaultUserInfo(account)

    /** The name of the FirebaseApp the user belongs to. */
    internal val appName: String get() = auth.app.name

    val uid: String get() = account.uid
    val email: String? get() = account.email
    val displayName: String? get() = account.displayName
    val photoUrl: Uri? get() = account.photoUrl?.let(Uri::parse)
    val isEmailVerified: Boolean get() = account.emailVerified
    val isAnonymous: Boolean get() = account.isAnonymous

    /** Sends a verification mail to the address; the address is verified only when its link is followed. */
    fun sendEmailVerification(): Task<Void?> = MainLooperTasks.run {
        val email = AuthBackend.live(uid).email ?: throw FirebaseAuthException("ERROR_INVALID_EMAIL", "The user has no email address.")
        AuthBackend.send("VERIFY_EMAIL", email, uid)
        null
    }

    /** Changes the address at once; the new address is not verified. */
    fun updateEmail(email: String): Task<Void?> = MainLooperTasks.run {
        val account = AuthBackend.live(uid)
        FirebaseAuth.checkEmail(email)
        val other = AuthBackend.byEmail(email)
        if (other != null && other !== account) throw FirebaseAuth.emailInUse()
        account.email = email.trim()
        account.emailVerified = false
        null
    }

    /** Mails a link to the new address; the address changes when the link is followed. */
    fun verifyBeforeUpdateEmail(newEmail: String): Task<Void?> = MainLooperTasks.run {
        val account = AuthBackend.live(uid)
        FirebaseAuth.checkEmail(newEmail)
        val other = AuthBackend.byEmail(newEmail)
        if (other != null && other !== account) throw FirebaseAuth.emailInUse()
        account.pendingEmail = newEmail.trim()
        AuthBackend.send("VERIFY_AND_CHANGE_EMAIL", newEmail.trim(), uid)
        null
    }

    /**
     * Unlike the library, this call, updateEmail and delete never fail for a sign-in that is too
     * old, so no recent login is needed.
     */
    fun updatePassword(password: String): Task<Void?> = MainLooperTasks.run {
        val account = AuthBackend.live(uid)
        FirebaseAuth.checkPassword(password)
        account.password = password
        null
    }

    /** Succeeds when the credential proves this same account: its email and password, or its Google account. */
    fun reauthenticate(credential: AuthCredential): Task<Void?> = MainLooperTasks.run {
        val account = AuthBackend.live(uid)
        val proven = when (credential) {
            is EmailAuthCredential -> {
                val holder = AuthBackend.byEmail(credential.email) ?: throw FirebaseAuth.noUser()
                if (holder.password != credential.password) throw FirebaseAuth.wrongPassword()
                holder
            }
            is GoogleAuthCredential -> AuthBackend.byGoogleId(GoogleIdToken.parse(credential.idToken).id)
            else -> null
        }
        if (proven !== account) {
            throw FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH", "The supplied credentials do not correspond to the previously signed in user.")
        }
        null
    }

    /** Deletes the account; a signed-in client is signed out. */
    fun delete(): Task<Void?> = MainLooperTasks.run {
        AuthBackend.live(uid)
        AuthBackend.remove(uid)
        auth.signedOutIf(this)
        null
    }

    /** Fails when the account is gone; the fields read the account live anyway. */
    fun reload(): Task<Void?> = MainLooperTasks.run {
        AuthBackend.live(uid)
        null
    }
}
