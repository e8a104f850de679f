// Stand-in for Compose UI's LocalDensity (androidx.compose.ui.platform.CompositionLocals): by
// default the density and font scale of the running composition's context.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf {
    val resources = currentComposer.context.resources
    Density(resources.displayMetrics.density, resources.configuration.fontScale)
}
