package actions

import android.content.Intent
import com.renletec.notes.Login
import com.renletec.notes.Registration

/**
 * Posted by RegistrationCompleteListener once the verification email is on its way: the new,
 * still unverified user is signed out and Login opens, where they sign in after verifying.
 */
class RegistrationRunnable(
    val kind: Int,
    val activity: Registration,
    val selectedClass: String,
    val isGuest: Boolean
) : Runnable {
    override fun run() {
        activity.auth.signOut()
        activity.startActivity(
            Intent(activity, Login::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        activity.finish()
    }
}
