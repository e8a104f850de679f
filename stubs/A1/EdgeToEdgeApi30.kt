// Obfuscated name for enableEdgeToEdge's implementation from API 30 (androidx.activity): a thin
// subclass of S4.EdgeToEdgeStrategy; the stand-in itself picks what the running API level offers.
package A1

import F4.DecorViewWrapper
import S4.EdgeToEdgeStrategy
import android.view.Window

class EdgeToEdgeApi30(window: Window, decorView: DecorViewWrapper, selector: Int) : EdgeToEdgeStrategy(window, decorView, selector)
