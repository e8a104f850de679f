package app.ui3

import android.content.Context
import android.util.Log

class HeaderCache(private val context: Context) {

    private val prefs = context.getSharedPreferences("header_cache", Context.MODE_PRIVATE)
    private val maxAgeMillis = 30 * 60 * 1000L // 30 minutes

    fun saveUserData(userData: UserHeaderData) {
        // Fields, timestamp and has_data flag share one edit, so apply() stores them together,
        // writing in the background.
        prefs.edit().apply {
            putString("cached_fullName", userData.fullName)
            putString("cached_studentId", userData.studentId)
            putString("cached_selectedClass", userData.selectedClass)
            putString("cached_selectedProvince", userData.selectedProvince)

            putLong("cache_timestamp", System.currentTimeMillis())
            putBoolean("has_data", true)
            apply()
        }
        Log.d("HeaderCache", "💾 User data cached: ${userData.fullName}")
    }

}
