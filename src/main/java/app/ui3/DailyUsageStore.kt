/*
 * Supplies the daily-usage store's date format and count key. formatDate must match the writer's
 * pattern, or comparing dates against the stored sets never finds today.
 */
package app.ui3

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The daily-usage DataStore: sets of dates (yyyy-MM-dd, device locale, as LocalCoinsManager writes
 * them) and a count of the sets that hold today's date.
 */
class DailyUsageStore {
    /** [millis] as a yyyy-MM-dd date in the device's time zone and locale. */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))

    /**
     * Renaming this key would leave any count already stored under the old name unread.
     */
    companion object {
        /** How many date sets still hold today's date. */
        @JvmField
        val countKey: Preferences.Key<Long> = longPreferencesKey("daily_usage_count")
    }
}
