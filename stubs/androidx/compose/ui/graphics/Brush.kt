// Stand-in for Compose's Brush (androidx.compose.ui.graphics): a solid colour or a linear gradient,
// turned into a drawable where a view is painted with it.
package androidx.compose.ui.graphics

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

abstract class Brush {
    abstract fun drawable(): Drawable

    companion object {
        fun horizontalGradient(colors: List<Color>): Brush = LinearGradient(colors, GradientDrawable.Orientation.LEFT_RIGHT)

        fun verticalGradient(colors: List<Color>): Brush = LinearGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM)
    }
}

open class SolidColor(val value: Color) : Brush() {
    override fun drawable(): Drawable = GradientDrawable().apply { setColor(value.toArgb()) }
}

/** A gradient through [colors] along [orientation]. */
open class LinearGradient(val colors: List<Color>, val orientation: GradientDrawable.Orientation) : Brush() {
    override fun drawable(): Drawable =
        GradientDrawable(orientation, colors.map { it.toArgb() }.toIntArray().let { if (it.size == 1) intArrayOf(it[0], it[0]) else it })
}
