// Obfuscated-bag name for Compose's internal LazyStaggeredGrid, which R8 merged into the
// PairingUtils helper object: a face that hands on to the stand-in.
package app.pairing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.Modifier

/** LazyStaggeredGrid(state, slots, modifier, contentPadding, flingBehavior, userScrollEnabled, spacings, content). */
fun PairingUtils.scrollableContent(
    state: LazyStaggeredGridState, slots: app.lambda.CellSpec, modifier: Modifier, contentPadding: PaddingValues,
    flingBehavior: interaction.FlingSpec, userScrollEnabled: Boolean, mainAxisSpacing: Float, crossAxisSpacing: Float,
    content: (Any?) -> Any?, composer: runtime.ComposeContext?, changed: Int, changed1: Int,
) = LazyStaggeredGrid(state, slots, modifier, contentPadding, flingBehavior, userScrollEnabled, mainAxisSpacing, crossAxisSpacing, content, composer, changed, changed1)
