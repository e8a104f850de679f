// Invented name for WindowInsetsControllerCompat's implementation from API 26 (androidx.core.view): a
// thin subclass; WindowInsetsControllerCompat itself picks what the running API level offers.
package insets

import android.view.Window

open class Api26WindowInsetsController(window: Window) : LegacyInsetsController(window)
