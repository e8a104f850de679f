// Obfuscated name for Compose's Interaction (androidx.compose.foundation.interaction): a face on the
// stand-in (Kotlin callers only).
package z

typealias h_2 = androidx.compose.foundation.interaction.Interaction
