// Invented name for Compose UI's PointerInputScope (androidx.compose.ui.input.pointer): a face on the
// x1.PointerScope stand-in (Kotlin callers only).
package pointer

typealias PointerScope = x1.PointerScope
