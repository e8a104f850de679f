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
 * The Modifier type under its obfuscated face too (e1.q_2); each link of the chain wears it, so a
 * cast to it holds.
 */
interface ModifierNames : Modifier, e1.q_2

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
