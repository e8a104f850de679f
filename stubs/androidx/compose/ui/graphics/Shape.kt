// Stand-in for Compose's Shape (androidx.compose.ui.graphics): a shape is kept as a value and asked
// for the background it gives a view.
package androidx.compose.ui.graphics

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

interface Shape {
    /** A background of [fill] in this shape for [view]. */
    fun drawable(fill: Brush, view: View): Drawable = fill.drawable().also {
        if (it is GradientDrawable) it.shape = GradientDrawable.RECTANGLE
    }
}

val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
