// Obfuscated name for Compose UI's composition locals holder (androidx.compose.ui.platform) as R8
// left it: f is LocalDensity. A face.
package e2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object n1_2 {
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
}
