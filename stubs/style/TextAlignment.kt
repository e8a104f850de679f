// Invented name for Compose's TextAlign (androidx.compose.ui.text.style).
package style

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
