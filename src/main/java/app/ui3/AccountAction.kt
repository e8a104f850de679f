/*
 * Runs one of two account actions when invoked, chosen by kind. Kind 0 starts removal of the
 * current authenticated user and leaves the follow-up to a CompletionHandler built from the same
 * preferences, profile cache and context. Any other kind clears three preference stores, signs out
 * of FirebaseAuth and opens Login as a fresh task. Errors inside either try block are shown to the
 * user as a short toast.
 */
package app.ui3

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.renletec.notes.Login
import handlers.CompletionHandler

class AccountAction(
    val context: Context,
    val preferences: SharedPreferences?,
    val loginPrefs: ProfileCache,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 deletes the signed-in account, otherwise logs out
        if (kind == 0) {
            val context = context
            val loginPrefs = loginPrefs
            // preferences must be non-null here. The check sits before the try, so a null escapes
            // invoke instead of reaching the toast.
            val prefs = preferences!!
            try {
                val e = ea.b_2.L()
                val u = e.f
                if (u == null) {
                    Toast.makeText(context, "No authenticated user found", Toast.LENGTH_SHORT).show()
                } else {
                    val auth = FirebaseAuth.getInstance(ua.g_2.e((u as db.e).c))
                    // The result arrives later in CompletionHandler, created with code 10, so
                    // invoke returns before the started task finishes.
                    auth.e.zza(u, cb.j0_2(auth, u))
                        .addOnCompleteListener(CompletionHandler(prefs, loginPrefs, context, 10))
                }
            } catch (e1: Exception) {
                Log.e("DeleteAccount", "Unexpected error during account deletion", e1)
                Toast.makeText(context, "Unexpected error: " + e1.message, Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            val context = context
            val loginPrefs = loginPrefs
            val prefs = preferences!!
            try {
                // The three preference files are cleared before the sign-out and the navigation.
                prefs.edit().clear().apply()
                loginPrefs.sharedPrefs.edit().clear().apply()
                HeaderCache(context).prefs.edit().clear().apply()
                FirebaseAuth.getInstance().signOut()
                Toast.makeText(context, "Logged out successfully", Toast.LENGTH_SHORT).show()
                val intent = Intent(context, Login::class.java)
                // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back cannot
                // return to screens from the signed-out session. NEW_TASK also allows the start
                // from a non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
            } catch (e1: Exception) {
                Toast.makeText(context, "Error during logout", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
