package app.callbacks

import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renletec.notes.ForgetPassword

/** Tells the user how the password-reset email request for [email] went. */
class TaskCompletionListener(
    val kind: Int,
    val activity: ForgetPassword,
    val email: String
) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        val message = if (task.isSuccessful) {
            "Password reset email sent to $email"
        } else {
            "Failed to send reset email: ${task.exception?.message}"
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
