// Stand-in for Compose's size and padding modifiers (androidx.compose.foundation.layout): they set
// the emitted view's layout size and padding.
package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.Modifier
import androidx.compose.ui.onView
import androidx.compose.ui.unit.Dp

private fun Modifier.layout(width: ((View) -> Int)?, height: ((View) -> Int)?): Modifier = onView { v ->
    val lp = v.layoutParams
    if (width != null) lp.width = width(v)
    if (height != null) lp.height = height(v)
    v.layoutParams = lp
}

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = layout({ MATCH_PARENT }, { MATCH_PARENT })
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = layout({ MATCH_PARENT }, null)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = layout(null, { MATCH_PARENT })
fun Modifier.size(size: Dp): Modifier = layout(size::toPx, size::toPx)
fun Modifier.size(width: Dp, height: Dp): Modifier = layout(width::toPx, height::toPx)
fun Modifier.width(width: Dp): Modifier = layout(width::toPx, null)
fun Modifier.height(height: Dp): Modifier = layout(null, height::toPx)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    onView { it.setPaddingRelative(start.toPx(it), top.toPx(it), end.toPx(it), bottom.toPx(it)) }

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    padding(start = horizontal, top = vertical, end = horizontal, bottom = vertical)

fun Modifier.padding(all: Dp): Modifier = padding(all, all, all, all)
