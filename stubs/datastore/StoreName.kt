// Invented name for DataStore's PreferenceDataStoreSingletonDelegate (androidx.datastore.preferences):
// the name of a preferences store.
package datastore

class StoreName(val name: String)
