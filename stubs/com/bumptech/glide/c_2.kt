// Obfuscated name of an R8-merged class (not Glide): material icon getters (Icons.Filled.*). The
// project functions merged into it live elsewhere.
package com.bumptech.glide

import r1.f_2
import r1.icon

object c_2 {
    @JvmStatic fun B(): f_2 = icon("Filled.Help")
    @JvmStatic fun D(): f_2 = icon("Filled.Share")
    @JvmStatic fun z(): f_2 = icon("Filled.Email")
}
