// Obfuscated name for CompositionLocalsKt (androidx.compose.ui.platform): f is LocalDensity.
package e2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object n1_2 {
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
}
