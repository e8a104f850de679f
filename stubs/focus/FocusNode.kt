// Invented names for Compose UI's FocusChangedNode and FocusState (androidx.compose.ui.focus).
package focus

/** FocusState. */
class FocusStatus(val isFocused: Boolean, val hasFocus: Boolean)

/** FocusChangedNode: the callback told of focus changes. */
class FocusNode(val onFocusChanged: (FocusStatus) -> Unit)
