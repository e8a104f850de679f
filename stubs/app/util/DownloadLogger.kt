// Invented name for an R8 outline bag: the composite key hash of an emitted node (a face on
// od.b_2.n), data-class hash folding and string building.
package app.util

import androidx.compose.runtime.Composer

object DownloadLogger {
    @JvmStatic
    fun <T> setCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

    @JvmStatic
    fun mixFloatHash(value: Float, hash: Int, factor: Int): Int = od.DownloadLogger.d(value, hash, factor)

    @JvmStatic
    fun appendParts(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }
}
