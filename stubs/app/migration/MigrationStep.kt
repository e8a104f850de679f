// Stand-in for the migration function of DataStore Preferences' SharedPreferencesMigration
// (getMigrationFunction): copies SharedPreferences values the data does not hold yet.
package app.migration

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/** Built as (selector, completion), R8's merged-lambda shape; neither changes what it does. */
class MigrationStep(selector: Int, completion: Continuation<*>?) {
    /** [current] plus every pair of [sharedPrefs] whose key it does not hold. */
    fun migrate(sharedPrefs: Map<String, Any?>, current: Preferences): Preferences {
        val currentKeys = current.asMap().keys.map { it.name }
        val result = current.toMutablePreferences()
        for ((key, value) in sharedPrefs) {
            if (key in currentKeys) continue
            when (value) {
                is Boolean, is Float, is Int, is Long, is String, is Set<*> ->
                    result.put(Preferences.Key<Any>(key), value)
            }
        }
        return result
    }
}
