// Obfuscated name for Compose's DrawScope (androidx.compose.ui.graphics.drawscope): the canvas a draw
// block paints on. Called members only.
package n1

import android.graphics.Canvas

interface d_2 {
    /** The canvas this scope draws into. */
    val canvas: Canvas
}
