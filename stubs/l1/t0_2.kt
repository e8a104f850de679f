// Obfuscated name for Compose's Shape as R8 left it (androidx.compose.ui.graphics): a face on Shape
// whose j is createOutline(size, layoutDirection, density); the face's outline is the rectangle of
// the size.
package l1

import android.graphics.Path
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape

interface t0_2 : Shape {
    /** createOutline: [size] is a packed Size. */
    fun j(size: Long, layoutDirection: y2.k_2, density: Any): l0_2 {
        val s = Size(size)
        val path = Path()
        path.addRect(0f, 0f, s.width, s.height, Path.Direction.CW)
        return l0_2(path)
    }
}
