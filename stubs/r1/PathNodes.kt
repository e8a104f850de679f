// Obfuscated names for Compose's PathNode kinds and PathFillType (androidx.compose.ui.graphics.vector),
// as the decompiled icon builders construct them: faces on PathNode.
package r1

import androidx.compose.ui.graphics.vector.PathNode

fun n_2(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)
fun m_2(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)
fun u_2(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)
fun a0_2(y: Float): PathNode = PathNode.VerticalTo(y)
fun z_2(dy: Float): PathNode = PathNode.RelativeVerticalTo(dy)
fun k_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
fun s_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathNode =
    PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)
fun p_2(x1: Float, y1: Float, x2: Float, y2: Float): PathNode = PathNode.ReflectiveCurveTo(x1, y1, x2, y2)
fun x_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathNode = PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)

/** c is PathNode.Close. */
object j_2 {
    @JvmField val c: PathNode = PathNode.Close
}

/** a is PathFillType.NonZero, the icons' default fill type. */
object h0_2 {
    @JvmField val a: Int = 0
}
