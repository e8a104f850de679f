// Obfuscated name for WindowInsetsControllerCompat's implementation from API 35 (androidx.core.view):
// a thin subclass; WindowInsetsControllerCompat itself picks what the running API level offers.
package w3

import android.view.Window

open class d1_2(window: Window) : a1_2(window)
