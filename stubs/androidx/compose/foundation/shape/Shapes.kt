// Stand-in for Compose's shapes (androidx.compose.foundation.shape): rounded rectangles whose
// corners round the background drawable they give a view.
package androidx.compose.foundation.shape

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A corner size: a length, or a percent of the shorter side. */
class CornerSize internal constructor(private val dp: Dp?, private val percent: Int) {
    fun toPx(view: View): Float = if (dp != null) dp.toPx(view).toFloat() else minOf(view.width, view.height) * percent / 100f
}

fun CornerSize(size: Dp) = CornerSize(size, 0)
fun CornerSize(percent: Int) = CornerSize(null, percent)

open class RoundedCornerShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize,
) : Shape {
    override fun drawable(fill: Brush, view: View): Drawable {
        val d = fill.drawable()
        // Only a GradientDrawable gets rounded corners, and any other fill comes back square,
        // while Compose clips every background to the shape.
        if (d is GradientDrawable) {
            val r = listOf(topStart, topEnd, bottomEnd, bottomStart).map { it.toPx(view) }
            d.cornerRadii = floatArrayOf(r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3])
        }
        return d
    }
}

fun RoundedCornerShape(size: Dp): RoundedCornerShape = CornerSize(size).let { RoundedCornerShape(it, it, it, it) }

fun RoundedCornerShape(percent: Int): RoundedCornerShape = CornerSize(percent).let { RoundedCornerShape(it, it, it, it) }

fun RoundedCornerShape(topStart: Dp = 0.dp, topEnd: Dp = 0.dp, bottomEnd: Dp = 0.dp, bottomStart: Dp = 0.dp): RoundedCornerShape =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
