// Stand-in for Compose's units (androidx.compose.ui.unit): Dp is a float of density-independent
// pixels; TextUnit packs its type (sp or em) and its float value in a Long.
package androidx.compose.ui.unit

import android.util.TypedValue
import android.view.View

@JvmInline
value class Dp(val value: Float) {
    /** This length in pixels on the view's screen. */
    fun toPx(view: View): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, view.resources.displayMetrics).toInt()

    companion object {
        val Unspecified = Dp(Float.NaN)
    }
}

inline val Int.dp: Dp get() = Dp(toFloat())
inline val Float.dp: Dp get() = Dp(this)
inline val Double.dp: Dp get() = Dp(toFloat())

@JvmInline
value class TextUnit(val packedValue: Long) {
    val isSp: Boolean get() = packedValue ushr 32 == 1L
    val isEm: Boolean get() = packedValue ushr 32 == 2L
    val value: Float get() = Float.fromBits(packedValue.toInt())

    companion object {
        val Unspecified = TextUnit(0)
    }
}

fun TextUnit(value: Float, type: Long): TextUnit = TextUnit((type shl 32) or (value.toBits().toLong() and 0xFFFFFFFF))

val Int.sp: TextUnit get() = TextUnit(toFloat(), 1)
val Float.sp: TextUnit get() = TextUnit(this, 1)
val Double.sp: TextUnit get() = TextUnit(toFloat(), 1)
val Int.em: TextUnit get() = TextUnit(toFloat(), 2)
val Float.em: TextUnit get() = TextUnit(this, 2)
val Double.em: TextUnit get() = TextUnit(toFloat(), 2)
