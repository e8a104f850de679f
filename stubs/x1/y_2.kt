// Obfuscated name for Compose UI's AwaitPointerEventScope (androidx.compose.ui.input.pointer): the
// scope a pointer-input block suspends in until the next pointer event.
package x1

interface y_2 {
    /**
     * This takes no PointerEventPass argument, while Compose's awaitPointerEvent takes one that
     * defaults to the Main pass.
     */
    suspend fun awaitPointerEvent(): h_2
}
