// Stand-in for Compose's Image (androidx.compose.foundation): an ImageView with its description.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: Any? = null,
) {
    // alignment and colorFilter are ignored here; the library aligns and tints the drawn image.
    val view = ImageView(currentComposerImpl.context)
    painter.applyTo(view)
    view.contentDescription = contentDescription
    view.scaleType = contentScale.scaleType
    view.imageAlpha = (alpha * 255).toInt()
    currentComposerImpl.emit(view, modifier)
}
