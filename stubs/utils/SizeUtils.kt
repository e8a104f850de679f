// Stand-in for Coil's Dimension.toPx (coil.size), under the name the decoder uses: an undefined side
// counts as unbounded, the smallest Int for FILL and the largest for FIT.
package utils

import sizing.Dimension
import sizing.Scale

object SizeUtils {
    @JvmStatic
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        Dimension.Undefined -> when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }
}
