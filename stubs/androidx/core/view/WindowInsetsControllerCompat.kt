// Stand-in for AndroidX Core's WindowInsetsControllerCompat (androidx.core.view): whether the status
// and navigation bar icons are drawn for a light background.
package androidx.core.view

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

/**
 * Only the light status-bar and navigation-bar appearance is kept, and the view argument is
 * ignored. Below API 30 the legacy flags are written at any level, unlike the library, which
 * leaves light status bars alone below API 23 and light navigation bars below API 26.
 */
open class WindowInsetsControllerCompat(private val window: Window, view: View) {
    var isAppearanceLightStatusBars: Boolean
        get() = isLight(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        set(value) = setLight(value, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

    var isAppearanceLightNavigationBars: Boolean
        get() = isLight(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        set(value) = setLight(value, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)

    @Suppress("DEPRECATION")
    private fun isLight(appearance: Int, uiFlag: Int): Boolean {
        val controller = if (Build.VERSION.SDK_INT >= 30) window.insetsController else null
        return if (controller != null) (controller.systemBarsAppearance and appearance) != 0
        else (window.decorView.systemUiVisibility and uiFlag) != 0
    }

    @Suppress("DEPRECATION")
    private fun setLight(light: Boolean, appearance: Int, uiFlag: Int) {
        val controller = if (Build.VERSION.SDK_INT >= 30) window.insetsController else null
        if (controller != null) {
            controller.setSystemBarsAppearance(if (light) appearance else 0, appearance)
        } else {
            val decorView = window.decorView
            decorView.systemUiVisibility =
                if (light) decorView.systemUiVisibility or uiFlag else decorView.systemUiVisibility and uiFlag.inv()
        }
    }
}
