// Invented names for R8 outline bags: the composite key hash of an emitted node (a face on od.b_2.n),
// data-class hash folding, string concatenation and a log line.
package util

import android.util.Log
import androidx.compose.runtime.Composer

object CompositeKeyHelper {
    @JvmStatic
    fun <T> updateKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)
}

object DownloadLogger {
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = od.b_2.n(hash, composer, key, setter)

    /** (Float.hashCode(value) + hash) * factor. */
    @JvmStatic
    fun mixFloatHash(value: Float, hash: Int, factor: Int): Int = od.DownloadLogger.d(value, hash, factor)

    @JvmStatic
    fun appendFields(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun concat(a: String?, b: Any?, c: String?): String = a + b + c

    /** Log.d(tag, prefix + value). */
    @JvmStatic
    fun logWithPrefix(prefix: String?, value: Any?, tag: String?): Int = Log.d(tag, prefix + value)
}
