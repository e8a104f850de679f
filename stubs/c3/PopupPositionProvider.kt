// Obfuscated names for Compose UI's PopupPositionProvider (a0_2) (androidx.compose.ui.window) and for
// the (anchorBounds, menuBounds) callback a dropdown menu's provider reports to (d_2). The stand-in
// shows popups as plain containers, so nothing asks a provider for a position yet.
package c3

/** calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize): a packed IntOffset. */
interface a0_2 {
    fun a(anchorBounds: y2.i, windowSize: Long, layoutDirection: y2.k_2, popupContentSize: Long): Long
}

/** The callback that gets the anchor's and the menu's bounds. */
interface d_2 : Function2<y2.i, y2.i, Unit>
