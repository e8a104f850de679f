// Stand-in for the Firebase Auth service that the SDK talks to: the accounts, kept in memory on
// this device, and the mails the service would send. Only a Google sign-in verifies an email by
// itself; otherwise a test or a try plays the user's mailbox through markEmailVerified.
package com.google.firebase.auth.internal

import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseUser
import com.google.android.gms.tasks.Task
import java.util.UUID

object AuthBackend {
    class Account internal constructor(val uid: String) {
        var email: String? = null
        internal var password: String? = null
        var displayName: String? = null
        var photoUrl: String? = null
        var emailVerified: Boolean = false
        var isAnonymous: Boolean = false

        /** The Google account id ("sub" of its token) when the account signs in with Google. */
        internal var googleId: String? = null

        /** The new address of a verifyBeforeUpdateEmail that waits for its link. */
        internal var pendingEmail: String? = null
    }

    /** A mail the service sent: kind is VERIFY_EMAIL, PASSWORD_RESET or VERIFY_AND_CHANGE_EMAIL. */
    data class SentMail(val kind: String, val to: String, val uid: String)

    private val accounts = LinkedHashMap<String, Account>()
    private val mails = ArrayList<SentMail>()

    /** Every mail sent so far, oldest first. */
    @JvmStatic
    val sentMails: List<SentMail>
        get() = synchronized(this) { ArrayList(mails) }

    /**
     * A test's own call: the user followed the link sent to [email]. The account with that
     * address gets a verified email; an account waiting to change to it switches to it, verified.
     * False when no account has or waits for the address.
     */
    @JvmStatic
    fun markEmailVerified(email: String): Boolean = synchronized(this) {
        val key = email.trim().lowercase()
        val changing = accounts.values.firstOrNull { it.pendingEmail?.lowercase() == key }
        if (changing != null) {
            changing.email = changing.pendingEmail
            changing.pendingEmail = null
            changing.emailVerified = true
            return true
        }
        val account = byEmail(key) ?: return false
        account.emailVerified = true
        true
    }

    /** A test's own call: forget every account and mail and sign every client out. */
    @JvmStatic
    fun reset() {
        synchronized(this) {
            accounts.clear()
            mails.clear()
        }
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
    }

    /** Obfuscated delete call of the SDK (auth.e.zza(user, callback)): deletes the user's account. */
    fun zza(user: FirebaseUser, callback: Any?): Task<Void?> = user.delete()

    internal fun newAccount(): Account = synchronized(this) {
        var uid: String
        do {
            uid = UUID.randomUUID().toString().replace("-", "").take(28)
        } while (accounts.containsKey(uid))
        Account(uid).also { accounts[uid] = it }
    }

    internal fun byEmail(email: String): Account? = synchronized(this) {
        val key = email.trim().lowercase()
        accounts.values.firstOrNull { it.email?.lowercase() == key }
    }

    internal fun byGoogleId(googleId: String): Account? = synchronized(this) {
        accounts.values.firstOrNull { it.googleId == googleId }
    }

    /** The live account of [uid]; a deleted one fails as the service does. */
    internal fun live(uid: String): Account = synchronized(this) {
        accounts[uid] ?: throw FirebaseAuthInvalidUserException(
            "ERROR_USER_NOT_FOUND",
            "There is no user record corresponding to this identifier. The user may have been deleted."
        )
    }

    internal fun remove(uid: String) {
        synchronized(this) { accounts.remove(uid) }
    }

    internal fun send(kind: String, to: String, uid: String) {
        synchronized(this) { mails.add(SentMail(kind, to, uid)) }
    }
}
