package n4

import android.content.SharedPreferences

/**
 * The limit on password-reset emails from this device: ResetEmailAction counts each request in
 * reset_email_count, and three are allowed.
 */
class ResetEmailLimiter(@JvmField val preferences: SharedPreferences) {
    fun isResetAllowed(): Boolean = preferences.getInt("reset_email_count", 0) < 3
}
