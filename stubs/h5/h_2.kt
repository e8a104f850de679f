// Obfuscated name of a library internal (package h5) that keeps a list of entries under a lock:
// c the list, d the lock. Called members only.
package h5

class h_2 {
    @JvmField val c: Any = ArrayList<Any?>()
    @JvmField val d = Any()
}
