// Stand-in for Compose's painterResource (androidx.compose.ui.res): the drawable resource itself.
package androidx.compose.ui.res

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

private class ResourcePainter(val id: Int) : Painter() {
    // Resolved as the library does, so an id that names no drawable (0) throws Resources.NotFoundException.
    override fun applyTo(view: ImageView) = view.setImageDrawable(view.context.getDrawable(id))
}

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
