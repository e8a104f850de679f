package app.ui3

import android.content.Context
import android.util.Log

class HeaderCache(val context: Context) {

    val prefs = context.getSharedPreferences("header_cache", Context.MODE_PRIVATE)
    val maxAgeMillis = 30 * 60 * 1000L // 30 minutes

    fun saveUserData(userData: UserHeaderData) {
        // Fields, timestamp and has_data flag share one edit, so apply() stores them together,
        // writing in the background.
        prefs.edit().apply {
            putString("cached_fullName", userData.name)
            putString("cached_studentId", userData.studentId)
            putString("cached_selectedClass", userData.classValue)
            putString("cached_selectedProvince", userData.province)

            putLong("cache_timestamp", System.currentTimeMillis())
            putBoolean("has_data", true)
            apply()
        }
        Log.d("HeaderCache", "💾 User data cached: ${userData.name}")
    }

    /** The cached header, or null when nothing is cached. */
    fun loadUserData(): UserHeaderData? {
        if (!prefs.getBoolean("has_data", false)) return null
        return UserHeaderData(
            name = prefs.getString("cached_fullName", "") ?: "",
            studentId = prefs.getString("cached_studentId", "") ?: "",
            classValue = prefs.getString("cached_selectedClass", "") ?: "",
            province = prefs.getString("cached_selectedProvince", "") ?: ""
        )
    }

}
