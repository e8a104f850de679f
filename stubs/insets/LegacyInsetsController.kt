// Invented name for WindowInsetsControllerCompat's implementation below API 26 (androidx.core.view):
// a thin subclass of WindowInsetsControllerCompat on the window's decor view, the base of the other
// insets.* names.
package insets

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class LegacyInsetsController(window: Window) : WindowInsetsControllerCompat(window, window.decorView) {
    /** setAppearanceLightStatusBars. */
    fun setLightStatusBars(light: Boolean) {
        isAppearanceLightStatusBars = light
    }
}
