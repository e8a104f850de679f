package app.ui3

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

class EditProfileCache(context: Context) {

    private val prefs = context.getSharedPreferences("edit_profile_cache", Context.MODE_PRIVATE)

    fun loadCachedData(): EditableUserData? {
        return try {
            // Only saveCachedData sets this flag, in the same edit as the fields, so a true flag
            // means a full record was written.
            if (prefs.getBoolean("has_cached_data", false)) {
                EditableUserData(
                    studentId = prefs.getString("cached_studentId", "") ?: "",
                    fullName = prefs.getString("cached_fullName", "") ?: "",
                    email = prefs.getString("cached_email", "") ?: "",
                    username = prefs.getString("cached_username", "") ?: "",
                    selectedClass = prefs.getString("cached_selectedClass", "") ?: "",
                    selectedBoard = prefs.getString("cached_selectedBoard", "") ?: "",
                    selectedProvince = prefs.getString("cached_selectedProvince", "") ?: "",
                    selectedCity = prefs.getString("cached_selectedCity", "") ?: "",
                    profilePicture = prefs.getString("cached_profilePicture", "") ?: "",
                    loginMethod = prefs.getString("cached_loginMethod", "") ?: "",
                    emailVerified = prefs.getBoolean("cached_emailVerified", false),
                    lastProfileUpdate = prefs.getLong("cached_lastProfileUpdate", 0L),
                    profileUpdateCount = prefs.getInt("cached_profileUpdateCount", 0),
                    currentMonthYear = prefs.getString("cached_currentMonthYear", "") ?: ""
                )
            } else null
        } catch (e: Exception) {
            // Any read failure, such as a key stored under another type, is treated as having no
            // cache.
            Log.e("EditProfileCache", "Error loading cached data", e)
            null
        }
    }

    fun saveCachedData(user: EditableUserData) {
        // All keys go into one editor, so apply() commits them together; the disk write happens in
        // the background and its errors are not reported.
        prefs.edit().apply {
            putString("cached_studentId", user.studentId)
            putString("cached_fullName", user.fullName)
            putString("cached_email", user.email)
            putString("cached_username", user.username)
            putString("cached_selectedClass", user.selectedClass)
            putString("cached_selectedBoard", user.selectedBoard)
            putString("cached_selectedProvince", user.selectedProvince)
            putString("cached_selectedCity", user.selectedCity)
            putString("cached_profilePicture", user.profilePicture)
            putString("cached_loginMethod", user.loginMethod)
            putBoolean("cached_emailVerified", user.emailVerified)
            putLong("cached_lastProfileUpdate", user.lastProfileUpdate)
            putInt("cached_profileUpdateCount", user.profileUpdateCount)
            putString("cached_currentMonthYear", user.currentMonthYear)
            putLong("cache_timestamp", System.currentTimeMillis())
            putBoolean("has_cached_data", true)
            apply()
        }
    }
}
