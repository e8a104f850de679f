// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*), BorderStroke(width,
// colour) and Result.throwOnFailure. Each member delegates to its library function.
package q9

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import r1.f_2
import r1.icon

object e {
    @JvmStatic fun a(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color))

    /** Result.throwOnFailure on a coroutine's raw result: a failed Result throws its exception. */
    @JvmStatic
    fun E(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getDeclaredField("exception").apply { isAccessible = true }.get(result) as Throwable
        }
    }

    @JvmStatic fun r(): f_2 = icon("Filled.Grass")
    @JvmStatic fun s(): f_2 = icon("Filled.Mosque")
    @JvmStatic fun u(): f_2 = icon("Filled.Quiz")
}
