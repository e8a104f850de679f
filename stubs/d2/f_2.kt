// Obfuscated name for an R8-merged class of Compose UI node helpers (androidx.compose.ui.node):
// i is currentValueOf(local) of a CompositionLocalConsumerModifierNode.
package d2

import androidx.compose.runtime.CompositionLocal

object f_2 {
    /** The local's value where [node] sits: the stand-in keeps one value per local. */
    @JvmStatic
    fun <T> i(node: Any?, local: CompositionLocal<T>): T = local.current
}
