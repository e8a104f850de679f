package app.ui3

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * kind selects the message: 0 for the update, 1 for verification, anything else for
 * re-authentication.
 */
class EmailChangeFailureListener(
    val callback: (String) -> Any?,
    val kind: Int
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (kind) {
            0 -> {
                Log.e("ChangeEmail", "Failed to update email", exception)
                callback("Failed to update email: ${exception.message}")
            }

            1 -> {
                Log.e("ChangeEmail", "Failed to send verification email", exception)
                callback("Email updated but failed to send verification email: ${exception.message}")
            }

            else -> {
                Log.e("ChangeEmail", "Failed to re-authenticate", exception)
                // Every re-authentication failure is reported as a wrong password; the real cause
                // is only logged.
                callback("Invalid current password")
            }
        }
    }
}
