// Obfuscated name of an R8-merged class holding Compose's TextUnitKt (androidx.compose.ui.unit) and
// material icon getters: E(n) is n.sp, J(value, type) packs a TextUnit, p checks a TextUnit can take
// arithmetic; e_2 is an icon's cache field. Faces on TextUnit and the icons.
package v1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.sp
import r1.f_2
import r1.icon

object c_2 {
    @JvmField var e_2: f_2? = null

    @JvmStatic fun E(value: Int): Long = value.sp.packedValue

    @JvmStatic fun J(value: Float, rawType: Long): Long = pack(rawType, value).packedValue

    @JvmStatic
    fun p(textUnit: Long) {
        require(!TextUnit(textUnit).isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    @JvmStatic fun C(): f_2 = icon("Filled.Link")
    @JvmStatic fun H(): f_2 = icon("Filled.VisibilityOff")
    @JvmStatic fun x(): f_2 = icon("Filled.Delete")
}
