// Stand-in for AndroidX Activity's enableEdgeToEdge (androidx.activity): the content draws behind
// transparent system bars, whose icons are dark on a light theme and light on a night theme.
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The library's scrims behind a navigation bar that can't be kept legible by the system. */
private val DefaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
private val DefaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

/**
 * Takes no SystemBarStyle arguments, unlike the library's enableEdgeToEdge, so callers can't
 * choose other bar styles; only the library's auto style is applied here.
 */
fun ComponentActivity.enableEdgeToEdge() {
    setUpEdgeToEdgeWindow(window)
    setEdgeToEdgeAppearance(window, window.decorView)
}

/** The window part: no decor fitting, transparent bars, content into the display cutout. */
@Suppress("DEPRECATION")
internal fun setUpEdgeToEdgeWindow(window: Window) {
    val isDark = isNight(window.decorView)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = when {
        Build.VERSION.SDK_INT >= 29 -> Color.TRANSPARENT
        isDark -> DefaultDarkScrim
        else -> DefaultLightScrim
    }
    if (Build.VERSION.SDK_INT >= 29) {
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = true
    }
    if (Build.VERSION.SDK_INT >= 30) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    } else if (Build.VERSION.SDK_INT >= 28) {
        window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

/** The icon part: dark bar icons on a light theme, light ones on a night theme. */
internal fun setEdgeToEdgeAppearance(window: Window, view: View) {
    val isDark = isNight(view)
    WindowInsetsControllerCompat(window, view).run {
        isAppearanceLightStatusBars = !isDark
        isAppearanceLightNavigationBars = !isDark
    }
}

private fun isNight(view: View) =
    (view.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
