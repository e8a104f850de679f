// Stand-in for Compose's size and padding modifiers (androidx.compose.foundation.layout): they set
// the emitted view's layout size and padding.
@file:JvmName("SizeModifiers")

package androidx.compose.foundation.layout

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.onView
import androidx.compose.ui.unit.Dp

private fun Modifier.layout(width: ((View) -> Int)?, height: ((View) -> Int)?): Modifier = onView { v ->
    val lp = v.layoutParams
    if (width != null) lp.width = width(v)
    if (height != null) lp.height = height(v)
    v.layoutParams = lp
}

/**
 * fraction is ignored, so the view always gets MATCH_PARENT; Compose fills only that fraction of
 * the space available.
 */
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

fun Modifier.padding(paddingValues: PaddingValues): Modifier {
    val p = paddingValues as PaddingValuesImpl
    return padding(p.start, p.top, p.end, p.bottom)
}

/** Limits the height: the stand-in keeps the view's own height above [min]. */
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = onView { v ->
    if (!min.value.isNaN()) v.minimumHeight = min.toPx(v)
}

/**
 * max is ignored and only a minimum is set, while Compose also caps the size at max; heightIn
 * ignores max the same way.
 */
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = onView { v ->
    if (!min.value.isNaN()) v.minimumWidth = min.toPx(v)
}

fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier =
    widthIn(minWidth, maxWidth).heightIn(minHeight, maxHeight)

/**
 * These return the modifier unchanged, while Compose measures the content at its wanted size and
 * places it by align.
 */
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this

/** The system bars take no room on this device's window, so these pad nothing. */
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this

/** The same modifiers as decompiled Kotlin calls them, with a Dp's raw float. */
fun Modifier.size(size: Float): Modifier = size(Dp(size))
fun Modifier.width(width: Float): Modifier = width(Dp(width))
fun Modifier.height(height: Float): Modifier = height(Dp(height))
fun Modifier.padding(all: Float): Modifier = padding(Dp(all))
