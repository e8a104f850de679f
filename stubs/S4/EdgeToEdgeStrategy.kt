// Invented name for enableEdgeToEdge's per-API implementation (androidx.activity): a face whose two
// steps call the stand-in's window set-up and bar-icon appearance, which together are enableEdgeToEdge.
package S4

import F4.DecorViewWrapper
import android.view.Window
import androidx.activity.setEdgeToEdgeAppearance
import androidx.activity.setUpEdgeToEdgeWindow

/** Built as (window, decor view, selector); the selector is R8's merge index and changes nothing. */
abstract class EdgeToEdgeStrategy(private val window: Window, private val decorView: DecorViewWrapper, selector: Int) {
    fun setUp() = setUpEdgeToEdgeWindow(window)

    fun updateAppearance() = setEdgeToEdgeAppearance(window, decorView.view)
}
