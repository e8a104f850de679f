// Stand-in for Compose UI's composed modifiers (androidx.compose.ui): a link whose factory runs in
// the composition when the chain is materialized.
@file:JvmName("ComposedModifierKt")

package androidx.compose.ui

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** A link made by [composed]: [factory] builds the real links, given the composer. */
class ComposedModifier(val factory: (Composer) -> Modifier) : ModifierNames {
    override fun applyTo(view: View) = currentComposer.materializeModifier(this).applyTo(view)
}

/**
 * inspectorInfo is dropped; Compose uses it only for inspection tooling.
 */
fun Modifier.composed(inspectorInfo: Any? = null, factory: Modifier.() -> Modifier): Modifier =
    then(ComposedModifier { Modifier.factory() })

/** Runs the factories of the composed links in [modifier], each in its own group. */
fun Composer.materializeModifier(modifier: Modifier): Modifier = when (modifier) {
    is CombinedModifier -> materializeModifier(modifier.outer) then materializeModifier(modifier.inner)
    is ComposedModifier -> {
        startReplaceGroup(0x48ae8da7)
        try {
            materializeModifier(modifier.factory(this))
        } finally {
            endReplaceGroup()
        }
    }
    else -> modifier
}
