// Stand-in for androidx.datastore.preferences.core.Preferences, Preferences.Key and
// MutablePreferences (DataStore Preferences): plain maps from keys to values.
package androidx.datastore.preferences.core

import java.util.Collections

/** A read-only set of key/value pairs. */
abstract class Preferences {
    /** A key by name; two keys with the same name are equal. */
    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean = other is Key<*> && other.name == name
        override fun hashCode(): Int = name.hashCode()
        override fun toString(): String = name
    }

    /** A copy of all pairs; changing the preferences later does not change it. */
    abstract fun asMap(): Map<Key<*>, Any>

    abstract operator fun <T> get(key: Key<T>): T?

    fun toMutablePreferences(): MutablePreferences = MutablePreferences(LinkedHashMap(asMap()))
}

/** Preferences that can be changed in place, as inside DataStore's edit { }. */
class MutablePreferences(private val map: MutableMap<Preferences.Key<*>, Any> = LinkedHashMap()) : Preferences() {
    override fun asMap(): Map<Preferences.Key<*>, Any> = Collections.unmodifiableMap(LinkedHashMap(map))

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Preferences.Key<T>): T? = map[key] as T?

    /** Stores [value] under [key]; a set is kept as an unmodifiable copy, null removes the key. */
    fun put(key: Preferences.Key<*>, value: Any?) {
        // Changes are never refused here; DataStore's MutablePreferences throws
        // IllegalStateException once it is frozen after an edit.
        if (value == null) {
            map.remove(key)
            return
        }
        map[key] = if (value is Set<*>) Collections.unmodifiableSet(LinkedHashSet(value)) else value
    }

    /** Removes [key] and returns the value it held. */
    fun remove(key: Preferences.Key<*>): Any? = map.remove(key)
}

fun longPreferencesKey(name: String): Preferences.Key<Long> = Preferences.Key(name)
