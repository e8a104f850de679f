// Stand-in for AndroidX Core's WindowCompat (androidx.core.view): whether the window's decor view
// fits the system bars, and the insets controller of a window.
package androidx.core.view

import android.os.Build
import android.view.View
import android.view.Window

object WindowCompat {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows)
        } else {
            val decorView = window.decorView
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            val visibility = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (decorFitsSystemWindows) visibility and flags.inv() else visibility or flags
        }
    }

    @JvmStatic
    fun getInsetsController(window: Window, view: View) = WindowInsetsControllerCompat(window, view)
}
