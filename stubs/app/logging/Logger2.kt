// Invented name for an R8 outline bag: folding a long (a packed TextUnit) into a data-class hash.
package app.logging

object Logger2 {
    /** (Long.hashCode(value) + hash) * factor. */
    @JvmStatic
    fun hashLong(value: Long, hash: Int, factor: Int): Int = (value.hashCode() + hash) * factor
}
