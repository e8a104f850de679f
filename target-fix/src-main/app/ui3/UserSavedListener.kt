package app.ui3

import android.content.Intent
import com.google.firebase.auth.FirebaseUser
import com.renletec.notes.MainActivity
import com.renletec.notes.SocialRegistration

/**
 * Runs once the new Google user's profile is written to Users/{uid}: keeps the session in
 * user_data, as the returning-user path does, and opens MainActivity.
 */
class UserSavedListener(
    val registration: SocialRegistration,
    val studentId: String,
    val additionalData: SocialUserData,
    val user: FirebaseUser
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        registration.sharedPref.edit()
            .putBoolean("is_logged_in", true)
            .putBoolean("is_guest", false)
            .putBoolean("registration_completed", true)
            .putString("class", additionalData.selectedClass)
            .putString("student_id", studentId)
            .putString("user_name", user.displayName ?: "")
            .putString("user_email", user.email ?: "")
            .apply()
        registration.startActivity(
            Intent(registration, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        registration.finish()
    }
}
