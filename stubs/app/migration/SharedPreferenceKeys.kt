// Invented name for DataStore's MIGRATE_ALL_KEYS (androidx.datastore.migrations): a face on it.
package app.migration

object SharedPreferenceKeys {
    @JvmField
    val keysToMigrate: Set<String> = androidx.datastore.migrations.MIGRATE_ALL_KEYS
}
