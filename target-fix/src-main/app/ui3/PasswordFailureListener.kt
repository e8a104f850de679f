package app.ui3

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Mode 0 handles a failed password update; any other mode handles failed reauthentication.
 */
class PasswordFailureListener(
    private val onError: NetworkLoadHandler,
    private val mode: Int
) : OnFailureListener {
    override fun onFailure(e: Exception): Unit {
        when (mode) {
            0 -> {
                    Log.e("ChangePassword", "Failed to update password", e)
                    onError("Failed to update password: ${e.message}")
                }
            else -> {
                    Log.e("ChangePassword", "Failed to re-authenticate", e)
                    // The exception message is logged but not shown here.
                    onError("Invalid current password")
                }
        }
    }
}
