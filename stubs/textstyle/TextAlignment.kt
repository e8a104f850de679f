// Invented name for Compose's TextAlign (androidx.compose.ui.text.style).
package textstyle

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
