// Obfuscated name for the placement block of Material3's DraggableAnchorsNode (an anchored
// draggable's layout node): places the measured child. The stand-in keeps no drag offset, so the
// child goes at its origin.
package a0

import androidx.compose.ui.layout.Placeable

class l0_2(val scope: b2.k0_2, val node: d2.w_2, val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) = with(placementScope) { placeable.place(0, 0) }
}
