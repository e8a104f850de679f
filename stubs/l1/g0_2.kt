// Obfuscated name for Compose's LinearGradient (androidx.compose.ui.graphics) as R8 left it: the
// boxed colours and the packed start and end offsets (x in the high 32 bits, y in the low); the
// gradient runs along the larger of the two distances. A subclass of LinearGradient.
package l1

import android.graphics.drawable.GradientDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

class g0_2(colors: List<v_2>, start: Long, end: Long) : LinearGradient(colors.map { Color(it.a) }, orientation(start, end)) {
    private companion object {
        /**
         * Only the larger axis counts, so (0,0) to (10,4) gives LEFT_RIGHT, whereas Compose's
         * LinearGradient follows the exact angle from start to end.
         */
        fun orientation(start: Long, end: Long): GradientDrawable.Orientation {
            fun x(offset: Long) = Float.fromBits((offset shr 32).toInt())
            fun y(offset: Long) = Float.fromBits(offset.toInt())
            val dx = x(end) - x(start)
            val dy = y(end) - y(start)
            return when {
                dx.isNaN() || dy.isNaN() || Math.abs(dx) >= Math.abs(dy) ->
                    if (dx < 0) GradientDrawable.Orientation.RIGHT_LEFT else GradientDrawable.Orientation.LEFT_RIGHT
                dy < 0 -> GradientDrawable.Orientation.BOTTOM_TOP
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }
        }
    }
}
