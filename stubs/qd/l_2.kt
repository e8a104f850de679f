// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*) and the
// IllegalArgumentException thrower of require.
package qd

import r1.f_2
import r1.icon

object l_2 {
    @JvmStatic fun I(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun w(): f_2 = icon("Filled.Group")
    @JvmStatic fun y(): f_2 = icon("Filled.Refresh")
}
