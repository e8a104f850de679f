// Stand-in for the state captured by a DataStore produceMigrations lambda (guess): the name of the
// SharedPreferences file whose values are moved into DataStore.
package app.prefs

class SharedPreferencesSource(val sharedPreferencesName: String)
