// Invented names for DataStore's MutablePreferences and Preferences.Key: faces (typealiases) on
// the stand-ins in androidx.datastore.preferences.core.
package app.preferences

typealias MutablePrefs = androidx.datastore.preferences.core.MutablePreferences
typealias PrefKey<T> = androidx.datastore.preferences.core.Preferences.Key<T>
