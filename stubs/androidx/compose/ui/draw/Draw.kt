// Stand-in for Compose UI's draw modifiers (androidx.compose.ui.draw): alpha, scale and rotate act on
// the view; clip is kept in the chain and does nothing.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.onView

fun Modifier.alpha(alpha: Float): Modifier = onView { it.alpha = alpha }

fun Modifier.scale(scale: Float): Modifier = onView {
    it.scaleX = scale
    it.scaleY = scale
}

fun Modifier.rotate(degrees: Float): Modifier = onView { it.rotation = degrees }

fun Modifier.clip(shape: Shape): Modifier = this
