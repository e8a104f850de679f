package app.ui3

import com.google.firebase.auth.FirebaseUser
import app.list.CallbackRouter

/**
 * The step after the current password was confirmed: kind 4 changes the email to [value] once
 * the new address is verified, kind 5 sets [value] as the password. Success runs [onSuccess]
 * (through CallbackRouter 13 or 12), failure reports to [onError].
 */
class ReauthSuccessStep(
    val user: FirebaseUser,
    val value: String,
    val onSuccess: Any,
    val onError: NetworkLoadHandler,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (kind == 4) {
            user.verifyBeforeUpdateEmail(value)
                .addOnSuccessListener(FirebaseCallback(CallbackRouter(captured = onSuccess, caseId = 13), 22))
                .addOnFailureListener(EmailChangeFailureListener(onError, 0))
        } else {
            user.updatePassword(value)
                .addOnSuccessListener(FirebaseCallback(CallbackRouter(captured = onSuccess, caseId = 12), 23))
                .addOnFailureListener(PasswordFailureListener(onError, 0))
        }
    }
}
