// Stand-in for Compose's units (androidx.compose.ui.unit): Dp is a float of density-independent
// pixels; TextUnit packs its type (sp or em) above its float value in a Long; IntSize packs width
// and height; Constraints packs the four bounds as Compose does; Density turns units into pixels.
package androidx.compose.ui.unit

import android.util.TypedValue
import android.view.View

@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    /** This length in pixels on the view's screen. */
    fun toPx(view: View): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.resources.displayMetrics).toInt()

    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    override operator fun compareTo(other: Dp): Int = value.compareTo(other.value)

    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(toFloat())

operator fun Float.times(other: Dp) = Dp(this * other.value)
operator fun Int.times(other: Dp) = Dp(this * other.value)

fun max(a: Dp, b: Dp): Dp = if (a >= b) a else b
fun min(a: Dp, b: Dp): Dp = if (a <= b) a else b

@JvmInline
value class TextUnit(val packedValue: Long) {
    /** The unit type bits: 0 unspecified, 1 shl 32 sp, 2 shl 32 em. */
    val rawType: Long get() = packedValue and 0xFF_0000_0000L
    val isSp: Boolean get() = rawType == 0x1_0000_0000L
    val isEm: Boolean get() = rawType == 0x2_0000_0000L
    val isUnspecified: Boolean get() = rawType == 0L
    val value: Float get() = Float.fromBits(packedValue.toInt())

    /**
     * Arithmetic on Unspecified gives Unspecified here; Compose throws for it.
     */
    operator fun times(other: Float) = pack(rawType, value * other)
    operator fun times(other: Double) = pack(rawType, (value * other).toFloat())
    operator fun times(other: Int) = pack(rawType, value * other)
    operator fun div(other: Float) = pack(rawType, value / other)
    operator fun div(other: Int) = pack(rawType, value / other)
    operator fun unaryMinus() = pack(rawType, -value)

    override fun toString() = when {
        isSp -> "$value.sp"
        isEm -> "$value.em"
        else -> "Unspecified"
    }

    companion object {
        /**
         * Its value reads 0 here; Compose's Unspecified holds NaN.
         */
        val Unspecified = TextUnit(0)
    }
}

/** A TextUnit of [value] with the type bits [rawType] (as a TextUnit's packed value holds them). */
fun pack(rawType: Long, value: Float): TextUnit = TextUnit(rawType or (value.toBits().toLong() and 0xFFFFFFFFL))

fun TextUnit(value: Float, type: Long): TextUnit = pack(type shl 32, value)

val Int.sp: TextUnit get() = TextUnit(toFloat(), 1)
val Float.sp: TextUnit get() = TextUnit(this, 1)
val Double.sp: TextUnit get() = TextUnit(toFloat(), 1)
val Int.em: TextUnit get() = TextUnit(toFloat(), 2)
val Float.em: TextUnit get() = TextUnit(this, 2)
val Double.em: TextUnit get() = TextUnit(toFloat(), 2)

/** A width and height in pixels: width in the high 32 bits, height in the low. */
@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()

    override fun toString() = "$width x $height"

    companion object {
        val Zero = IntSize(0L)

        /** equals-impl0: whether two packed sizes are the same. */
        @JvmStatic
        fun same(a: Long, b: Long): Boolean = a == b
    }

    val packed: Long get() = packedValue
}

fun IntSize(width: Int, height: Int): IntSize = IntSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

/**
 * Layout bounds packed as Compose packs them: two focus bits, then minWidth and minHeight, then
 * maxWidth from bit 33 and maxHeight after it; a max is stored plus one, 0 meaning unbounded. The
 * focus picks how many of the 31 bits of a min/max pair the width takes (13, 15, 16 or 18).
 */
@JvmInline
value class Constraints(val value: Long) {
    private val widthBits: Int get() = WidthBits[(value and 3L).toInt()]
    private val widthMask: Long get() = (1L shl widthBits) - 1
    private val heightMask: Long get() = (1L shl (31 - widthBits)) - 1

    val minWidth: Int get() = ((value shr 2) and widthMask).toInt()
    val minHeight: Int get() = ((value shr (2 + widthBits)) and heightMask).toInt()
    val maxWidth: Int get() = ((value shr 33) and widthMask).toInt().let { if (it == 0) Infinity else it - 1 }
    val maxHeight: Int get() = ((value shr (33 + widthBits)) and heightMask).toInt().let { if (it == 0) Infinity else it - 1 }
    val hasBoundedWidth: Boolean get() = maxWidth != Infinity
    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE
        private val WidthBits = intArrayOf(13, 15, 16, 18)
    }
}

/** Converts between units and pixels at a screen density. */
interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    /**
     * A NaN Dp such as Unspecified rounds to 0 here; Compose's roundToInt throws for it.
     */
    fun Dp.roundToPx(): Int = Math.round(toPx())
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
    /**
     * Em and Unspecified are not refused here and are scaled by density alone, while Compose
     * throws for anything but sp.
     */
    fun TextUnit.toPx(): Float = if (isSp) value * density * fontScale else value * density
}

private class DensityImpl(override val density: Float, override val fontScale: Float) : y2.b_2

fun Density(density: Float, fontScale: Float = 1f): Density = DensityImpl(density, fontScale)

/** A velocity in pixels per second: x and y packed as two floats. */
@JvmInline
value class Velocity(val packedValue: Long) {
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())
    val y: Float get() = Float.fromBits(packedValue.toInt())

    override fun toString() = "($x, $y) px/sec"

    companion object {
        val Zero = Velocity(0f, 0f)
    }
}

fun Velocity(x: Float, y: Float): Velocity =
    Velocity((x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL))

/** An offset in whole pixels: x in the high 32 bits, y in the low. */
@JvmInline
value class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    override fun toString() = "($x, $y)"

    companion object {
        val Zero = IntOffset(0L)
    }
}

fun IntOffset(x: Int, y: Int): IntOffset = IntOffset((x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL))
