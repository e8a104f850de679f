// Stand-in for Compose's layouts (androidx.compose.foundation.layout): Box is a FrameLayout,
// Column a vertical LinearLayout, Row a horizontal one, Spacer an empty View.
package androidx.compose.foundation.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.onView

interface BoxScope {
    /** Places the child at [alignment] in the box. */
    fun Modifier.align(alignment: Alignment): Modifier = onView { v ->
        (v.layoutParams as? FrameLayout.LayoutParams)?.gravity = alignment.gravity
    }

    /**
     * Same as fillMaxSize here, so the child can grow the box; the library sizes it to the box
     * after the other children are measured, without changing the box's size.
     */
    fun Modifier.matchParentSize(): Modifier = fillMaxSize()
}

interface ColumnScope {
    /** Shares the column's spare height by [weight]. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = layoutWeight(weight)

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = onView { v ->
        (v.layoutParams as? LinearLayout.LayoutParams)?.gravity = alignment.gravity
    }
}

interface RowScope {
    /** Shares the row's spare width by [weight]. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = layoutWeight(weight)

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = onView { v ->
        (v.layoutParams as? LinearLayout.LayoutParams)?.gravity = alignment.gravity
    }
}

/** Shares the spare room of the LinearLayout the view sits in, along its axis, by [weight]. */
fun Modifier.layoutWeight(weight: Float): Modifier = onView { v ->
    val lp = v.layoutParams as? LinearLayout.LayoutParams ?: return@onView
    lp.weight = weight
    if ((v.parent as? LinearLayout)?.orientation == LinearLayout.VERTICAL) lp.height = 0 else lp.width = 0
}

/** The scopes that Box, Column and Row run their content in. */
object BoxScopeInstance : BoxScope
object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope

/** The measure policy of a Row: a horizontal LinearLayout. */
fun rowMeasurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
    MeasurePolicy.Linear(LinearLayout.HORIZONTAL, horizontalArrangement.gravity or verticalAlignment.gravity)

/** The measure policy of a Column: a vertical LinearLayout. */
fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
    MeasurePolicy.Linear(LinearLayout.VERTICAL, verticalArrangement.gravity or horizontalAlignment.gravity)

/** The measure policy of a Box: a FrameLayout. */
fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy.Box(alignment)

/** Emits a FrameLayout whose children sit at [contentAlignment]. */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) = emitBox(modifier, contentAlignment, content)

/**
 * propagateMinConstraints never reaches this function, so children never get the box's minimum
 * size, which the library gives them when that flag is true.
 */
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

/** Spacer as decompiled Kotlin calls it, with the composer and changed flags. */
fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = Spacer(modifier)
