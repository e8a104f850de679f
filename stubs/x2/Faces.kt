// Obfuscated name for Compose's text style values (androidx.compose.ui.text.style): j_2 holds the
// TextDecoration constants (b None, c Underline, d LineThrough).
package x2

import androidx.compose.ui.text.style.TextDecoration

object j_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
    @JvmField val c: TextDecoration = TextDecoration.Underline
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}
