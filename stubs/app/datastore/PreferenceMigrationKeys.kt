// Invented name for DataStore's MIGRATE_ALL_KEYS (androidx.datastore.migrations): a face on it.
package app.datastore

object PreferenceMigrationKeys {
    @JvmField
    val allKeys: Set<String> = androidx.datastore.migrations.MIGRATE_ALL_KEYS
}
