// Obfuscated name of an R8-merged class: o(x, y) starts a PathBuilder at a point (moveTo), and
// B(composer, a, b, c) is the outlined run of three group ends (true ends a node).
package d3

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic fun o(x: Float, y: Float): be.e = be.e(2).apply { j(x, y) }

    @JvmStatic
    fun B(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
