// Obfuscated outlines of Composer call sequences that decompiled composables share.
package od

import androidx.compose.runtime.Composer

/**
 * n applies the setter on every call, without Compose's inserting-or-changed check on the hash.
 */
object b_2 {
    /** Sets the composite key hash on the node being emitted (the `inserting || changed` block). */
    @JvmStatic
    fun <T> n(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = composer.apply(hash, setter)

    /** end(false), then startReplaceGroup(key), then rememberedValue(). */
    @JvmStatic
    fun e(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

/** The key-hash outline under an invented name. */
object ComposeNodeHelpers {
    @JvmStatic
    fun <T> applyCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = b_2.n(hash, composer, key, setter)
}

/** An R8 outline bag: d folds a float into a data-class hash, (Float.hashCode(value) + hash) * factor. */
object DownloadLogger {
    @JvmStatic
    fun d(value: Float, hash: Int, factor: Int): Int = (value.hashCode() + hash) * factor
}
