// Obfuscated name for Compose's Brush (androidx.compose.ui.graphics): a face on the stand-in (Kotlin
// callers only).
package l1

typealias q_2 = androidx.compose.ui.graphics.Brush
