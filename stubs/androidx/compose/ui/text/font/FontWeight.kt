// Stand-in name for Compose's FontWeight: the checkout holds the class as ui.text.font.FontWeight.
package androidx.compose.ui.text.font

typealias FontWeight = ui.text.font.FontWeight
