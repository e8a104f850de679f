// Invented name for DataStore's SharedPreferencesMigration<Preferences>: a face (subclass) on the
// stand-in in androidx.datastore.migrations.
package app.datastore

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.r_2
import app.migration.MigrationStep

class PreferencesMigration(
    context: Context,
    sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    shouldRunMigration: r_2,
    migrate: MigrationStep,
) : SharedPreferencesMigration<Preferences>(
    context, sharedPreferencesName, keysToMigrate, shouldRunMigration::shouldMigrate, migrate::migrate,
)
