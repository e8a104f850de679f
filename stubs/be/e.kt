// Obfuscated name for Compose's PathBuilder (androidx.compose.ui.graphics.vector) as R8 merged it
// (the int picks the merged class's kind): a subclass whose one-letter members delegate, a is the
// node list.
package be

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

open class e(@Suppress("UNUSED_PARAMETER") kind: Int) : PathBuilder() {
    val a: List<PathNode> get() = nodes

    fun c() { close() }
    fun j(x: Float, y: Float) { moveTo(x, y) }
    fun h(x: Float, y: Float) { lineTo(x, y) }
    fun i(dx: Float, dy: Float) { lineToRelative(dx, dy) }
    fun f(x: Float) { horizontalLineTo(x) }
    fun g(dx: Float) { horizontalLineToRelative(dx) }
    fun o(y: Float) { verticalLineTo(y) }
    fun p(dy: Float) { verticalLineToRelative(dy) }
    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { curveTo(x1, y1, x2, y2, x3, y3) }
    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun k(x1: Float, y1: Float, x2: Float, y2: Float) { reflectiveCurveTo(x1, y1, x2, y2) }
    fun l(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}
