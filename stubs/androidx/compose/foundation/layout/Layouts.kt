// Stand-in for Compose's layouts (androidx.compose.foundation.layout): Box is a FrameLayout,
// Column a vertical LinearLayout, Row a horizontal one, Spacer an empty View.
package androidx.compose.foundation.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface BoxScope
interface ColumnScope
interface RowScope

private object BoxScopeInstance : BoxScope
private object ColumnScopeInstance : ColumnScope
private object RowScopeInstance : RowScope

/** Emits a FrameLayout whose children sit at [contentAlignment]. */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) = emitBox(modifier, contentAlignment, content)

fun emitBox(modifier: Modifier, contentAlignment: Alignment, content: BoxScope.() -> Unit) {
    val box = FrameLayout(currentComposerImpl.context)
    currentComposerImpl.emit(box, modifier, content.javaClass) { BoxScopeInstance.content() }
    for (i in 0 until box.childCount) {
        val lp = box.getChildAt(i).layoutParams as FrameLayout.LayoutParams
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = contentAlignment.gravity
    }
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = emitLinear(LinearLayout.VERTICAL, modifier, verticalArrangement.gravity or horizontalAlignment.gravity, content.javaClass) {
    ColumnScopeInstance.content()
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = emitLinear(LinearLayout.HORIZONTAL, modifier, horizontalArrangement.gravity or verticalAlignment.gravity, content.javaClass) {
    RowScopeInstance.content()
}

internal fun emitLinear(orientation: Int, modifier: Modifier, gravity: Int, key: Any?, content: () -> Unit) {
    val layout = LinearLayout(currentComposerImpl.context)
    layout.orientation = orientation
    layout.gravity = gravity
    currentComposerImpl.emit(layout, modifier, key, content)
}

@Composable
fun Spacer(modifier: Modifier) = currentComposerImpl.emit(View(currentComposerImpl.context), modifier)
