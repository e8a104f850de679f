// Stand-in for Compose UI's Modifier (androidx.compose.ui): a chain of actions on the view that a
// composable emits. Clickable, background colour, padding, size and alpha count; the rest are kept
// in the chain and do nothing.
package androidx.compose.ui

import android.view.View

interface Modifier {
    fun applyTo(view: View) {}

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else CombinedModifier(this, other)

    companion object : Modifier
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun applyTo(view: View) {
        outer.applyTo(view)
        inner.applyTo(view)
    }
}

/** One link of the chain: what it does to the emitted view. */
class ViewModifier(private val action: (View) -> Unit) : Modifier {
    override fun applyTo(view: View) = action(view)
}

/** Adds a link to the chain. */
fun Modifier.onView(action: (View) -> Unit): Modifier = then(ViewModifier(action))
