// Stand-in for Material 3's tab-row indicator parts (androidx.compose.material3): a tab's position,
// and the indicator, a bar of its height in its colour under the selected tab.
package androidx.compose.material3

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.onView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TabPosition(val left: Dp, val width: Dp, val contentWidth: Dp) {
    val right: Dp get() = left + width
}

object TabRowDefaults {
    @Composable
    fun SecondaryIndicator(modifier: Modifier = Modifier, height: Dp = 2.dp, color: Color = MaterialTheme.colorScheme.primary) {
        val bar = View(currentComposerImpl.context)
        if (color != Color.Unspecified) bar.setBackgroundColor(color.toArgb())
        currentComposerImpl.emit(bar, modifier)
        val lp = bar.layoutParams
        lp.height = height.toPx(bar)
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        bar.layoutParams = lp
    }

    /** Places the indicator under [currentTabPosition]: its start and width. */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = onView { view ->
        val lp = view.layoutParams
        // Width and offset are set at once here, whereas Material 3 animates the indicator to a
        // newly selected tab's position.
        lp.width = currentTabPosition.width.toPx(view)
        view.layoutParams = lp
        view.translationX = currentTabPosition.left.toPx(view).toFloat()
    }
}
