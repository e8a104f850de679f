// Invented name for Firebase Auth's request wrappers (the reCAPTCHA call wrappers of
// com.google.firebase.auth): a face whose execute(auth, tenantId, action) makes the account of an
// email and password, or sends the password-reset mail of an email, through FirebaseAuth.
package app.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth

class AuthRequest private constructor(
    auth: FirebaseAuth,
    private val email: String,
    private val password: String?,
    private val settings: ActionCodeSettings?,
) {
    constructor(auth: FirebaseAuth, email: String, password: String) : this(auth, email, password, null)
    constructor(auth: FirebaseAuth, email: String, settings: ActionCodeSettings) : this(auth, email, null, settings)

    /** tenantId and recaptchaAction are carried by the real wrapper only; nothing here checks reCAPTCHA. */
    @Suppress("UNCHECKED_CAST")
    fun execute(auth: FirebaseAuth, tenantId: String?, recaptchaAction: String?): Task<Any?> =
        if (password != null) auth.createUserWithEmailAndPassword(email, password) as Task<Any?>
        else auth.sendPasswordResetEmail(email, settings) as Task<Any?>
}
