// Invented names for Compose UI's materializeModifier (androidx.compose.ui): faces on the stand-in's.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier

object ComposedModifiers {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materializeModifier(modifier)
}

object ComposedModifierFactory {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materializeModifier(modifier)
}

object ModifierMaterializer {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materializeModifier(modifier)
}

fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materializeModifier(modifier)
