// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*) and Velocity(x, y)
// (its packed value).
package vf

import r1.f_2
import r1.icon

object a_2 {
    @JvmStatic fun k(x: Float, y: Float): Long = androidx.compose.ui.unit.Velocity(x, y).packedValue

    @JvmStatic fun A(): f_2 = icon("Filled.Description")
    @JvmStatic fun C(): f_2 = icon("Filled.Palette")
    @JvmStatic fun D(): f_2 = icon("Filled.Science")
    @JvmStatic fun G(): f_2 = icon("Filled.Visibility")
    @JvmStatic fun w(): f_2 = icon("Filled.AccountBalance")
}
