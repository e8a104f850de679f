// Obfuscated name for WindowInsetsControllerCompat's implementation below API 26 (androidx.core.view):
// a thin subclass of WindowInsetsControllerCompat, the base of w3.b1_2 .. d1_2.
package w3

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class a1_2(window: Window) : WindowInsetsControllerCompat(window, window.decorView) {
    /** setAppearanceLightStatusBars. */
    fun J(light: Boolean) {
        isAppearanceLightStatusBars = light
    }
}
