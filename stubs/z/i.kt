// Obfuscated name for Compose's MutableInteractionSource (androidx.compose.foundation.interaction):
// a face on the stand-in (Kotlin callers only).
package z

typealias i = androidx.compose.foundation.interaction.MutableInteractionSource
