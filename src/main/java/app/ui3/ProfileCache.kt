package app.ui3

import android.content.Context
import android.content.SharedPreferences

/**
 * Profile fields are cached in a private preferences file.
 */
class ProfileCache(context: Context) {
    val sharedPrefs: SharedPreferences = context.getSharedPreferences("profile_cache", Context.MODE_PRIVATE)

    fun saveProfile(profile: UserData) {
        // All fields go into one edit. apply() updates memory at once and writes to disk in the
        // background.
        sharedPrefs.edit().apply {
            putString("cached_studentId", profile.studentId)
            putString("cached_fullName", profile.fullName)
            putString("cached_email", profile.email)
            putString("cached_username", profile.username)
            putString("cached_selectedClass", profile.selectedClass)
            putString("cached_selectedProvince", profile.selectedProvince)
            putString("cached_profilePicture", profile.profilePicture)
            putString("cached_loginMethod", profile.loginMethod)
            putBoolean("cached_emailVerified", profile.emailVerified)
            putLong("cached_lastProfileUpdate", profile.lastProfileUpdate)
            putInt("cached_profileUpdateCount", profile.profileUpdateCount)
            putString("cached_currentMonthYear", profile.currentMonthYear)
            // Marks when the cache was written, separate from the profile's own update time.
            putLong("cache_timestamp", System.currentTimeMillis())
            putBoolean("has_fetched_once", true)
            apply()
        }
    }

}
