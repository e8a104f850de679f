/*
 * isResetAllowed reads both preferences. It zeroes the count first when the wait has run out, then
 * compares the count with three. It never raises the count or records a time itself.
 */
package n4

import android.content.SharedPreferences

/**
 * The limit on password-reset emails from this device: ResetEmailAction counts each request in
 * reset_email_count and stores its time in last_reset_time. Three are allowed; once [WAIT_MILLIS]
 * have passed since the last one, the count starts over.
 */
class ResetEmailLimiter(@JvmField val preferences: SharedPreferences) {
    fun isResetAllowed(): Boolean {
        // A missing last_reset_time reads as 0, so a device that never sent a reset email always
        // starts with a zeroed count.
        if (System.currentTimeMillis() - preferences.getLong("last_reset_time", 0L) >= WAIT_MILLIS) {
            preferences.edit().putInt("reset_email_count", 0).apply()
        }
        // For example, a count of 2 allows one more request, while a count of 3 is refused until
        // an hour after the last request.
        return preferences.getInt("reset_email_count", 0) < 3
    }

    companion object {
        /** One hour: a choice, since the code names no period. */
        const val WAIT_MILLIS = 60 * 60 * 1000L
    }
}
