package app.ui3

import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnFailureListener

/**
 * MainActivity's listeners chosen by kind: 0 is the notification-permission result, 1 the
 * failure of the start-up update check.
 */
class TaskResultHandler(val kind: Int) : ActivityResultCallback<Boolean>, OnFailureListener {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            Log.d("MainActivity", "Notification permission granted")
        } else {
            Log.d("MainActivity", "Notification permission denied")
        }
    }

    override fun onFailure(e: Exception) {
        Log.e("MainActivity", "App update check failed", e)
    }
}
