/*
 * Holds every argument of a PairingUtils.scrollableContent call and replays that call each time it
 * is invoked. The only new input is the composer passed in. The flags argument is not read. The
 * two change masks are rebuilt from the captured changed and changed1 values on each call.
 */
package app.lambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.Modifier

import app.pairing.PairingUtils
import app.pairing.scrollableContent

import interaction.FlingSpec

import runtime.ChangedFlags
import runtime.ComposeContext

class ComposableCallback(
    val state: LazyStaggeredGridState,
    val textStyle: CellSpec,
    val density: Modifier,
    val layoutDirection: PaddingValues,
    val modifier: FlingSpec,
    val enabled: Boolean,
    val startPadding: Float,
    val endPadding: Float,
    val onAction: (Any?) -> Any?,
    val changed: Int,
    val changed1: Int
) : Function2<ComposeContext?, Int, Unit> {
    override fun invoke(composer: ComposeContext?, flags: Int) {
        // Setting the lowest bit of changed before ChangedFlags.update means the first mask always
        // has that bit on, whatever was captured. changed1 is passed through unchanged.
        val changedFlags = ChangedFlags.update(changed or 1)
        val changedFlags1 = ChangedFlags.update(changed1)
        PairingUtils.scrollableContent(
            state, textStyle, density, layoutDirection,
            modifier, enabled, startPadding, endPadding, onAction, composer,
            changedFlags, changedFlags1
        )
    }
}
