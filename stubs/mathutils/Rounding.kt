// Stand-in for kotlin.math.roundToInt (Double), under the name the app uses.
package mathutils

import kotlin.math.roundToInt

object Rounding {
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
