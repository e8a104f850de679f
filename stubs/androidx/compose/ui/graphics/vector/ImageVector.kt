// Stand-in for Compose's vector images (androidx.compose.ui.graphics.vector): an ImageVector is a
// named list of filled paths in a viewport; it draws as an Android Drawable in its tint.
package androidx.compose.ui.graphics.vector

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/** One command of a path, as the material icons spell them. */
sealed class PathNode {
    data class MoveTo(val x: Float, val y: Float) : PathNode()
    data class RelativeMoveTo(val dx: Float, val dy: Float) : PathNode()
    data class LineTo(val x: Float, val y: Float) : PathNode()
    data class RelativeLineTo(val dx: Float, val dy: Float) : PathNode()
    data class HorizontalTo(val x: Float) : PathNode()
    data class RelativeHorizontalTo(val dx: Float) : PathNode()
    data class VerticalTo(val y: Float) : PathNode()
    data class RelativeVerticalTo(val dy: Float) : PathNode()
    data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float) : PathNode()
    data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float) : PathNode()
    data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float) : PathNode()
    data class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float) : PathNode()
    object Close : PathNode()
}

/** Collects path nodes, as the `path { }` block of an icon does. */
open class PathBuilder {
    val nodes = ArrayList<PathNode>(32)

    private fun add(node: PathNode) = apply { nodes.add(node) }

    fun close() = add(PathNode.Close)
    fun moveTo(x: Float, y: Float) = add(PathNode.MoveTo(x, y))
    fun moveToRelative(dx: Float, dy: Float) = add(PathNode.RelativeMoveTo(dx, dy))
    fun lineTo(x: Float, y: Float) = add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineTo(x: Float) = add(PathNode.HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float) = add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineTo(y: Float) = add(PathNode.VerticalTo(y))
    fun verticalLineToRelative(dy: Float) = add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
}

/** One filled path of an image. */
class VectorPath(val nodes: List<PathNode>, val fill: Brush?)

open class ImageVector internal constructor(
    val name: String,
    val defaultWidth: Dp,
    val defaultHeight: Dp,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val tintColor: Color,
    val autoMirror: Boolean,
    val paths: List<VectorPath>,
) {
    override fun toString() = "ImageVector($name)"

    /** A drawable that paints this image's paths, in [tint] where it is specified. */
    fun drawable(tint: Color): Drawable = VectorImageDrawable(this, tint)

    class Builder(
        private val name: String = "",
        private val defaultWidth: Dp,
        private val defaultHeight: Dp,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        private val tintColor: Color = Color.Unspecified,
        private val autoMirror: Boolean = false,
    ) {
        private val paths = ArrayList<VectorPath>()

        // Takes only nodes and a fill, black by default; Compose's addPath and path default the
        // fill to null and also take a fill type and alpha, a stroke with its width, caps and
        // joins, and trim values.
        fun addPath(pathData: List<PathNode>, fill: Brush? = SolidColor(Color.Black)): Builder = apply {
            paths.add(VectorPath(pathData.toList(), fill))
        }

        fun build(): ImageVector =
            ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, autoMirror, paths.toList())
    }
}

/** Builds a 24 by 24 icon from [block]'s paths, each filled black. */
fun ImageVector.Builder.path(fill: Brush? = SolidColor(Color.Black), block: PathBuilder.() -> Unit): ImageVector.Builder =
    addPath(PathBuilder().apply(block).nodes, fill)

private class VectorImageDrawable(private val image: ImageVector, private val tint: Color) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path = toPath(image.paths.flatMap { it.nodes })

    // No intrinsic size, so the view's bounds decide; Compose's vector painter is defaultWidth by
    // defaultHeight.
    override fun getIntrinsicWidth() = -1
    override fun getIntrinsicHeight() = -1

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        // All paths are painted in one colour, the tint if specified, else the first path's solid
        // fill; Compose paints each path with its own fill, gradients included, unless tinted.
        val fill = (image.paths.firstOrNull()?.fill as? SolidColor)?.value ?: Color.Black
        // tintColor and autoMirror are never read; Compose falls back to tintColor when no tint is
        // given and mirrors an autoMirror image in right-to-left layouts.
        paint.color = (if (tint != Color.Unspecified) tint else fill).toArgb()
        canvas.save()
        canvas.translate(b.left.toFloat(), b.top.toFloat())
        canvas.scale(b.width() / image.viewportWidth, b.height() / image.viewportHeight)
        canvas.drawPath(path, paint)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        fun toPath(nodes: List<PathNode>): Path {
            val p = Path()
            var x = 0f; var y = 0f; var sx = 0f; var sy = 0f
            var cx = 0f; var cy = 0f // last control point, for reflective curves
            for (n in nodes) {
                var ctrlX = Float.NaN; var ctrlY = Float.NaN
                when (n) {
                    is PathNode.MoveTo -> { x = n.x; y = n.y; sx = x; sy = y; p.moveTo(x, y) }
                    is PathNode.RelativeMoveTo -> { x += n.dx; y += n.dy; sx = x; sy = y; p.moveTo(x, y) }
                    is PathNode.LineTo -> { x = n.x; y = n.y; p.lineTo(x, y) }
                    is PathNode.RelativeLineTo -> { x += n.dx; y += n.dy; p.lineTo(x, y) }
                    is PathNode.HorizontalTo -> { x = n.x; p.lineTo(x, y) }
                    is PathNode.RelativeHorizontalTo -> { x += n.dx; p.lineTo(x, y) }
                    is PathNode.VerticalTo -> { y = n.y; p.lineTo(x, y) }
                    is PathNode.RelativeVerticalTo -> { y += n.dy; p.lineTo(x, y) }
                    is PathNode.CurveTo -> {
                        p.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3)
                        ctrlX = n.x2; ctrlY = n.y2; x = n.x3; y = n.y3
                    }
                    is PathNode.RelativeCurveTo -> {
                        p.cubicTo(x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2, x + n.dx3, y + n.dy3)
                        ctrlX = x + n.dx2; ctrlY = y + n.dy2; x += n.dx3; y += n.dy3
                    }
                    is PathNode.ReflectiveCurveTo -> {
                        p.cubicTo(2 * x - cx, 2 * y - cy, n.x1, n.y1, n.x2, n.y2)
                        ctrlX = n.x1; ctrlY = n.y1; x = n.x2; y = n.y2
                    }
                    is PathNode.RelativeReflectiveCurveTo -> {
                        p.cubicTo(2 * x - cx, 2 * y - cy, x + n.dx1, y + n.dy1, x + n.dx2, y + n.dy2)
                        ctrlX = x + n.dx1; ctrlY = y + n.dy1; x += n.dx2; y += n.dy2
                    }
                    PathNode.Close -> { p.close(); x = sx; y = sy }
                }
                if (ctrlX.isNaN()) { cx = x; cy = y } else { cx = ctrlX; cy = ctrlY }
            }
            return p
        }
    }
}
