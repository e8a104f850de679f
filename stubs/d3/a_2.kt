// Obfuscated name of an R8-merged class: o(x, y) starts a PathBuilder at a point (moveTo), and
// B(composer, a, b, c) is the outlined run of three group ends (true ends a node); h is
// DrawScope.drawPath(path, brush) with its defaults.
package d3

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic fun o(x: Float, y: Float): be.e = be.e(2).apply { j(x, y) }

    @JvmStatic
    fun B(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /**
     * drawPath(path, brush, alpha, style) as drawPath$default with [mask] 60 (alpha and style
     * default). The stand-in UI is plain views with no canvas of their own, so nothing is drawn.
     */
    @JvmStatic
    fun h(scope: d2.g0_2, path: l1.j_2, brush: androidx.compose.ui.graphics.Brush, alpha: Float, style: Any?, mask: Int) {
    }
}
