package app.ui3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The daily-usage figures kept in Preferences DataStore: each feature's set of days it was used,
 * and countKey, how many of them were used today (CallbackRouter's trim keeps only today).
 */
class DailyUsageStore {
    /** A day as the date sets hold it, e.g. "2026-12-15". */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))

    companion object {
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("daily_usage_count")
    }
}
