// Obfuscated names for Compose text's cache helpers (androidx.compose.ui.text.caches and
// platform): z_2 is SynchronizedObject (a lock), r_2 an LruCache whose b is put and c remove.
package l4

class z_2

class r_2(private val maxSize: Int) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
    }

    /** put: the value before, or null. */
    fun b(key: Any?, value: Any?): Any? = map.put(key, value)

    /** remove: the value removed, or null. */
    fun c(key: Any?): Any? = map.remove(key)
}
