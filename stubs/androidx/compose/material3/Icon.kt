// Stand-in for Material 3's Icon (androidx.compose.material3): an ImageView of the vector or painter
// in its tint (else the content colour), with its content description, 24dp unless sized.
package androidx.compose.material3

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    val view = iconView(contentDescription)
    view.setImageDrawable(imageVector.drawable(tint))
    currentComposerImpl.emit(view, modifier)
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
    val view = iconView(contentDescription)
    painter.applyTo(view)
    if (tint != Color.Unspecified) view.setColorFilter(tint.toArgb(), PorterDuff.Mode.SRC_IN)
    currentComposerImpl.emit(view, modifier)
}

private fun iconView(contentDescription: String?): ImageView {
    val view = ImageView(currentComposerImpl.context)
    view.contentDescription = contentDescription
    // Only a minimum size, so a larger drawable makes a larger view; Material 3 fixes 24dp for a
    // painter with no intrinsic size.
    val size = 24.dp.toPx(view)
    view.minimumWidth = size
    view.minimumHeight = size
    return view
}
