// Obfuscated name for WindowInsetsControllerCompat's implementation from API 26 (androidx.core.view):
// a thin subclass; WindowInsetsControllerCompat itself picks what the running API level offers.
package w3

import android.view.Window

open class b1_2(window: Window) : a1_2(window)
