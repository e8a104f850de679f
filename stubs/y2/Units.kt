// Obfuscated names for Compose's units (androidx.compose.ui.unit) as R8 left them: e holds Dp's
// equals/toString, m_2 TextUnit's, a_2 is the boxed Constraints with its bound getters, j_2 the
// boxed IntSize, b_2 the Density, o_2 Velocity's getters. Faces on the unit classes.
package y2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity

object e {
    @JvmStatic fun a(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun b(dp: Float): String = Dp(dp).toString()
}

object m_2 {
    @JvmStatic fun a(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun c(textUnit: Long): Float = TextUnit(textUnit).value
    @JvmStatic fun e(textUnit: Long): String = TextUnit(textUnit).toString()
}

@JvmInline
value class a_2(val a: Long) {
    companion object {
        @JvmStatic fun j(constraints: Long): Int = Constraints(constraints).minWidth
        @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
        @JvmStatic fun i(constraints: Long): Int = Constraints(constraints).minHeight
        @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}

@JvmInline
value class j_2(val a: Long)

/** Velocity's x (b), y (c) and toString (f) on its packed value. */
object o_2 {
    @JvmStatic fun b(velocity: Long): Float = Velocity(velocity).x
    @JvmStatic fun c(velocity: Long): Float = Velocity(velocity).y
    @JvmStatic fun f(velocity: Long): String = Velocity(velocity).toString()
}

/** Invented name for Constraints' bounds, read from the packed value. */
object Constraints {
    @JvmStatic fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth
}

/** Density; c() is its density. */
interface b_2 : Density {
    fun c(): Float = density

    /** Dp.roundToPx. */
    fun H(dp: Float): Int = Dp(dp).roundToPx()
}

/** Invented names for Dp's and TextUnit's equals/toString, as data classes of dimensions call them. */
object FloatComparer {
    @JvmStatic fun equal(a: Float, b: Float): Boolean = e.a(a, b)
    @JvmStatic fun format(dp: Float): String = e.b(dp)
}

object LongComparer {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = m_2.a(a, b)
    @JvmStatic fun format(textUnit: Long): String = m_2.e(textUnit)
    @JvmStatic fun hash(textUnit: Long): Int = textUnit.hashCode()
}
