/*
 * Resolves a square size from the display, ignoring the given constraints: both sides are set to
 * the larger of the screen's width and height in pixels. Two measurers are equal when their
 * contexts are equal.
 */
package ui.size

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class ScreenSizeMeasurer(
    val context: Context,
) : SizeResolver {
    override fun measure(
        constraints: Constraints,
    ): Any {
        val metrics: DisplayMetrics = context.resources.displayMetrics

        // For a 1080 by 2400 pixel display, size is 2400.
        val size = max(metrics.widthPixels, metrics.heightPixels)

        // Both sides use the larger screen dimension.
        val dimension = PixelDimension(size)
        return Size2(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSizeMeasurer) return false

        if (context != other.context) return false

        return true
    }

    /**
     * Hashes only the context, matching equals.
     */
    override fun hashCode(): Int {
        return context.hashCode()
    }
}
