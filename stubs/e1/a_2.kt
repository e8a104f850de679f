// Obfuscated name for ComposedModifierKt: materializeModifier, which the stand-in has nothing to do for.
package e1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): Modifier = modifier
}
