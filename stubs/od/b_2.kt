// Obfuscated outlines of Composer call sequences that decompiled composables share.
package od

import androidx.compose.runtime.Composer

object b_2 {
    /** Sets the composite key hash on the node being emitted (the `inserting || changed` block). */
    @JvmStatic
    fun <T> n(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = composer.apply(hash, setter)

    /** end(false), then startReplaceGroup(key). */
    @JvmStatic
    fun e(composer: Composer, isNode: Boolean, key: Int) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
    }
}
