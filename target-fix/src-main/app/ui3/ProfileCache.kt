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

    /** The cached profile, or null before the first fetch was kept. */
    fun loadProfile(): UserData? {
        if (!sharedPrefs.getBoolean("has_fetched_once", false)) return null
        return UserData(
            studentId = sharedPrefs.getString("cached_studentId", "") ?: "",
            fullName = sharedPrefs.getString("cached_fullName", "") ?: "",
            email = sharedPrefs.getString("cached_email", "") ?: "",
            username = sharedPrefs.getString("cached_username", "") ?: "",
            selectedClass = sharedPrefs.getString("cached_selectedClass", "") ?: "",
            selectedProvince = sharedPrefs.getString("cached_selectedProvince", "") ?: "",
            profilePicture = sharedPrefs.getString("cached_profilePicture", "") ?: "",
            loginMethod = sharedPrefs.getString("cached_loginMethod", "") ?: "",
            emailVerified = sharedPrefs.getBoolean("cached_emailVerified", false),
            lastProfileUpdate = sharedPrefs.getLong("cached_lastProfileUpdate", 0L),
            profileUpdateCount = sharedPrefs.getInt("cached_profileUpdateCount", 0),
            currentMonthYear = sharedPrefs.getString("cached_currentMonthYear", "") ?: ""
        )
    }
}
