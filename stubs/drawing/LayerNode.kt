// Invented name for Compose UI's graphics layer recording (androidx.compose.ui.graphics.layer): a
// view drawn into a bitmap.
package drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class LayerNode(val view: View) {
    /** The view as drawn now, at its size (at least 1 x 1). */
    fun capture(): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
