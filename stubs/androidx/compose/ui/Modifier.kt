// Stand-in for Compose UI's Modifier (androidx.compose.ui): a chain of actions on the view that a
// composable emits. Clickable, background colour, padding, size and alpha count; the rest are kept
// in the chain and do nothing.
package androidx.compose.ui

import android.view.View

interface Modifier {
    fun applyTo(view: View) {}

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)

    /** The empty modifier. */
    companion object : ModifierNames
}

/**
 * Every name the code gives the Modifier type (faces in e1, ui, modifier, modifiers, app.modifier);
 * each link of the chain wears them all, so a cast to any of them holds.
 */
interface ModifierNames :
    Modifier, e1.q_2, e1.Modifier, e1.Modifier2, ui.Modifier2, modifier.Modifier, modifier.Modifier2,
    modifiers.Modifier, app.modifier.Modifier2

class CombinedModifier(internal val outer: Modifier, internal val inner: Modifier) : ModifierNames {
    override fun applyTo(view: View) {
        outer.applyTo(view)
        inner.applyTo(view)
    }
}

/** One link of the chain: what it does to the emitted view. */
class ViewModifier(private val action: (View) -> Unit) : ModifierNames {
    override fun applyTo(view: View) = action(view)
}

/** Adds a link to the chain. */
fun Modifier.onView(action: (View) -> Unit): Modifier = then(ViewModifier(action))
