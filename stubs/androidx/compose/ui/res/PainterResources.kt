// Stand-in for Compose's painterResource (androidx.compose.ui.res): the drawable resource itself.
package androidx.compose.ui.res

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

private class ResourcePainter(val id: Int) : Painter() {
    override fun applyTo(view: ImageView) = view.setImageResource(id)
}

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(id)
