// Stand-in for androidx.datastore.migrations.SharedPreferencesMigration (DataStore): copies the
// values of a SharedPreferences file into the DataStore data once, then clears the copied keys.
package androidx.datastore.migrations

import android.content.Context
import android.content.SharedPreferences

/** The keys set meaning "every key in the file" (compared by identity, as in DataStore). */
@JvmField
val MIGRATE_ALL_KEYS: Set<String> = LinkedHashSet()

open class SharedPreferencesMigration<T>(
    context: Context,
    private val sharedPreferencesName: String,
    private val keysToMigrate: Set<String>,
    private val shouldRunMigration: (T) -> Boolean,
    private val migrate: (Map<String, Any?>, T) -> T,
) {
    private val sharedPrefs: SharedPreferences =
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)

    private fun migrateAll(): Boolean = keysToMigrate === MIGRATE_ALL_KEYS

    /** True when the file still holds keys to move and the data asks for them. */
    fun shouldMigrate(currentData: T): Boolean {
        if (!shouldRunMigration(currentData)) return false
        return if (migrateAll()) sharedPrefs.all.isNotEmpty() else keysToMigrate.any { sharedPrefs.contains(it) }
    }

    /** The data with the file's (chosen) values copied in. */
    fun migrate(currentData: T): T {
        val all = sharedPrefs.all
        val view = if (migrateAll()) all else all.filterKeys { it in keysToMigrate }
        return migrate(view, currentData)
    }

    /** Removes the copied keys (or the whole file) from SharedPreferences. */
    fun cleanUp() {
        val editor = sharedPrefs.edit()
        if (migrateAll()) editor.clear() else keysToMigrate.forEach { editor.remove(it) }
        // The commit's result is ignored and the emptied file stays; DataStore throws IOException
        // when the commit fails and deletes the file once it is empty.
        editor.commit()
    }
}
