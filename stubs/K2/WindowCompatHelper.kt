// Invented name for WindowCompat (androidx.core.view): a face that calls it.
package K2

import android.view.Window
import androidx.core.view.WindowCompat

object WindowCompatHelper {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
