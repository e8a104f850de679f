// Obfuscated name for Compose UI's composition locals holder (androidx.compose.ui.platform) as R8
// left it: f is LocalDensity; q is LocalViewConfiguration, from the view's android
// ViewConfiguration. A face.
package e2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density

object n1_2 {
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity

    /**
     * When nothing provides it, this stub builds one from the view's settings; Compose's
     * LocalViewConfiguration throws instead.
     */
    @JvmField
    val q: ProvidableCompositionLocal<u2_2> = staticCompositionLocalOf {
        val config = android.view.ViewConfiguration.get(LocalView.current.context)
        object : u2_2 {
            override fun a(): Float = config.scaledMaximumFlingVelocity.toFloat()
        }
    }
}
