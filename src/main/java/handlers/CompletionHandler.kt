/*
 * Listens for the result of the account-deletion task. A failure stops at a toast with the task's
 * error message. On success it clears three separate preference stores, confirms with a toast and
 * starts Login.
 */
package handlers

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.renletec.notes.Login
import app.ui3.HeaderCache
import app.ui3.ProfileCache

/**
 * The end of "Delete Account": once the account is gone the session and the cached profile and
 * header are cleared and Login opens; a failure is shown and nothing is cleared.
 */
class CompletionHandler(
    val prefs: SharedPreferences,
    val profileCache: ProfileCache,
    val context: Context,
    val kind: Int
) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        if (!task.isSuccessful) {
            Toast.makeText(context, "Failed to delete account: ${task.exception?.message}", Toast.LENGTH_SHORT).show()
            return
        }
        // The three clears use apply, so they are written to disk asynchronously and Login starts
        // without waiting for them.
        prefs.edit().clear().apply()
        profileCache.sharedPrefs.edit().clear().apply()
        HeaderCache(context).prefs.edit().clear().apply()
        Toast.makeText(context, "Account deleted successfully", Toast.LENGTH_SHORT).show()
        // NEW_TASK with CLEAR_TASK empties the current task, so Back cannot return to screens of
        // the deleted account. NEW_TASK also lets this non-activity context start the activity.
        context.startActivity(
            Intent(context, Login::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
