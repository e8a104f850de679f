// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*).
package fd

import r1.f_2
import r1.icon

object u_2 {
    @JvmStatic fun M(): f_2 = icon("Filled.Note")
    @JvmStatic fun Q(): f_2 = icon("Filled.Star")
}
