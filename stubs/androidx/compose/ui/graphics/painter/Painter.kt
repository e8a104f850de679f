// Stand-in for Compose's Painter (androidx.compose.ui.graphics.painter): what an Image shows.
package androidx.compose.ui.graphics.painter

import android.widget.ImageView

abstract class Painter {
    abstract fun applyTo(view: ImageView)
}
