// Obfuscated names for Compose's text style values (androidx.compose.ui.text.style): i is the boxed
// TextAlign, j_2 holds the TextDecoration constants (b None, c Underline, d LineThrough).
package x2

import androidx.compose.ui.text.style.TextDecoration

typealias i = androidx.compose.ui.text.style.TextAlign

object j_2 {
    @JvmField val b: TextDecoration = TextDecoration.None
    @JvmField val c: TextDecoration = TextDecoration.Underline
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}
