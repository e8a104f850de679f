// Stand-in for Compose UI's LocalDensity (androidx.compose.ui.platform): by default the density and
// font scale of the running composition's resources.
@file:JvmName("LocalDensityKt")

package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

/**
 * Without a provider, this reads the composer's resources; Compose's LocalDensity throws instead.
 */
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf {
    val metrics = currentComposer.context.resources
    Density(metrics.displayMetrics.density, metrics.configuration.fontScale)
}
