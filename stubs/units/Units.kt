// Invented names for Compose's unit helpers (androidx.compose.ui.unit): Dp's and TextUnit's
// equals/toString, sp, TextUnit packing and its value. Faces on Dp and TextUnit.
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object FloatComparer {
    @JvmStatic fun equal(a: Float, b: Float): Boolean = y2.e.a(a, b)
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = y2.e.a(a, b)
    @JvmStatic fun format(dp: Float): String = y2.e.b(dp)
    @JvmStatic fun toStringValue(dp: Float): String = y2.e.b(dp)
}

object LongComparer {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = y2.m_2.a(a, b)
    @JvmStatic fun areEqual(a: Long, b: Long): Boolean = y2.m_2.a(a, b)
    @JvmStatic fun format(textUnit: Long): String = y2.m_2.e(textUnit)
    @JvmStatic fun toStringValue(textUnit: Long): String = y2.m_2.e(textUnit)
}

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun sp(value: Float): Long = value.sp.packedValue
    @JvmStatic fun pack(value: Float, rawType: Long): Long = v1.c_2.J(value, rawType)
    @JvmStatic fun checkArithmetic(textUnit: Long) = v1.c_2.p(textUnit)
}

object TextUnitValues {
    @JvmStatic fun value(textUnit: Long): Float = TextUnit(textUnit).value
}
