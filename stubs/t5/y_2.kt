// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*).
package t5

import r1.f_2
import r1.icon

object y_2 {
    @JvmStatic fun D(): f_2 = icon("Filled.BarChart")
    @JvmStatic fun E(): f_2 = icon("Filled.Computer")
    @JvmStatic fun M(): f_2 = icon("Filled.TrendingUp")

    /** IntOffset(x, y) as its packed value. */
    @JvmStatic fun h(x: Int, y: Int): Long = androidx.compose.ui.unit.IntOffset(x, y).packedValue
}
