// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*), an icon's cache
// field g and the IllegalArgumentException thrower of require.
package a

import r1.f_2
import r1.icon

object a_2 {
    @JvmField var g: f_2? = null

    @JvmStatic fun d0(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic fun I(): f_2 = icon("Filled.Download")
    @JvmStatic fun K(): f_2 = icon("Filled.Language")
}
