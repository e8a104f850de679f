// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*), coerceIn,
// FirebaseAuth.getInstance and the app-update component made once (Play's AppUpdateManagerFactory).
// Each member delegates to its library function.
package ea

import com.google.firebase.auth.FirebaseAuth
import r1.f_2
import r1.icon

object b_2 {
    @JvmField var a: e? = null

    /** coerceIn(value, min, max). */
    @JvmStatic fun D(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun L(): FirebaseAuth = FirebaseAuth.getInstance()

    @JvmStatic fun N(): f_2 = icon("Filled.Check")
    @JvmStatic fun O(): f_2 = icon("Filled.FitnessCenter")
    @JvmStatic fun Q(): f_2 = icon("Filled.Map")
}
