// Obfuscated name for Compose foundation's Orientation (androidx.compose.foundation.gestures).
package y

enum class l0_2 { Vertical, Horizontal }
