// Stand-in for Compose's Image (androidx.compose.foundation): an ImageView with its description.
package androidx.compose.foundation

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    val view = ImageView(currentComposerImpl.context)
    painter.applyTo(view)
    view.contentDescription = contentDescription
    currentComposerImpl.emit(view, modifier)
}
