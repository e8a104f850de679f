// Stand-in for Material 3's AlertDialog and ModalBottomSheet (androidx.compose.material3): each is a
// vertical LinearLayout present in the view tree while it is composed, in its container colour:
// the dialog shows icon, title, text and a row of its buttons; the sheet its drag handle and
// content. Dismissing is the caller's onDismissRequest, run by the Back key while shown.
package androidx.compose.material3

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = RoundedCornerShape(28.dp),
    containerColor: Color = MaterialTheme.colorScheme.surface,
    iconContentColor: Color = MaterialTheme.colorScheme.secondary,
    titleContentColor: Color = MaterialTheme.colorScheme.onSurface,
    textContentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    tonalElevation: Dp = 6.dp,
    properties: Any? = null,
) {
    val c = currentComposerImpl
    // Emitted in place in the current view tree, whereas Material 3 opens the dialog in its own
    // window above the screen; tonalElevation and properties are never read here.
    val dialog = panel(containerColor, shape, 24.dp, onDismissRequest)
    c.emit(dialog, modifier, confirmButton.javaClass) {
        if (icon != null) ProvideContentColor(iconContentColor) { c.group("icon", icon) }
        if (title != null) ProvideContentColor(titleContentColor) { c.group("title", title) }
        if (text != null) ProvideContentColor(textContentColor) { c.group("text", text) }
        val buttons = LinearLayout(c.context)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.gravity = Gravity.END
        c.emit(buttons, Modifier, "buttons") {
            ProvideContentColor(MaterialTheme.colorScheme.primary) {
                if (dismissButton != null) c.group("dismissButton", dismissButton)
                c.group("confirmButton", confirmButton)
            }
        }
    }
}

enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** A sheet's state: the value it rests at; show, expand and hide move it there at once. */
open class SheetState(
    val skipPartiallyExpanded: Boolean,
    initialValue: SheetValue = SheetValue.Hidden,
    val confirmValueChange: (SheetValue) -> Boolean = { true },
) {
    var currentValue: SheetValue = initialValue
        private set
    // Always equal to currentValue here, since nothing animates; in Material 3 it is the value a
    // running animation or drag is heading to.
    val targetValue: SheetValue get() = currentValue
    val isVisible: Boolean get() = currentValue != SheetValue.Hidden

    private fun moveTo(value: SheetValue) {
        if (confirmValueChange(value)) currentValue = value
    }

    suspend fun show() = moveTo(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)
    suspend fun expand() = moveTo(SheetValue.Expanded)
    suspend fun partialExpand() = moveTo(if (skipPartiallyExpanded) SheetValue.Expanded else SheetValue.PartiallyExpanded)
    suspend fun hide() = moveTo(SheetValue.Hidden)

    /** anchoredDraggableState: the sheet's drag state, which asks confirmValueChange too. */
    val dragState: SheetDragState get() = SheetDragState(confirmValueChange)
}

/** The part of AnchoredDraggableState that a sheet's drag reads: its confirmValueChange. */
class SheetDragState(val confirmChange: (SheetValue) -> Boolean)

@Composable
fun rememberModalBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
): SheetState = remember { SheetState(skipPartiallyExpanded, SheetValue.Hidden, confirmValueChange) }

object BottomSheetDefaults {
    val ExpandedShape: Shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp)

    /** A 32 by 4dp bar in [color], centred at the top of the sheet. */
    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = 32.dp,
        height: Dp = 4.dp,
        shape: Shape = RoundedCornerShape(2.dp),
        color: Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
    ) {
        val c = currentComposerImpl
        val handle = View(c.context)
        handle.background = shape.drawable(SolidColor(color), handle)
        c.emit(handle, modifier)
        (handle.layoutParams as? LinearLayout.LayoutParams)?.apply {
            this.width = width.toPx(handle)
            this.height = height.toPx(handle)
            gravity = Gravity.CENTER_HORIZONTAL
            setMargins(0, 22.dp.toPx(handle), 0, 22.dp.toPx(handle))
        }
    }
}

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = 640.dp,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = Color.Black.copy(alpha = 0.32f),
    dragHandle: (@Composable () -> Unit)? = { BottomSheetDefaults.DragHandle() },
    contentWindowInsets: Any? = null,
    properties: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val c = currentComposerImpl
    // sheetState, sheetMaxWidth and scrimColor are never read, so the sheet shows whenever it is
    // composed, at any width, with no scrim and no drag; Material 3 animates it by that state over
    // a scrim and lets a drag dismiss it.
    val sheet = panel(containerColor, shape, 0.dp, onDismissRequest)
    c.emit(sheet, modifier, content.javaClass) {
        ProvideContentColor(contentColor) {
            if (dragHandle != null) c.group("dragHandle", dragHandle)
            ColumnScopeInstance.content()
        }
    }
}

/** A focusable vertical panel in [color] and [shape] whose Back key runs [onDismissRequest]. */
private fun panel(color: Color, shape: Shape, padding: Dp, onDismissRequest: () -> Unit): LinearLayout {
    val panel = LinearLayout(currentComposerImpl.context)
    panel.orientation = LinearLayout.VERTICAL
    val pad = padding.toPx(panel)
    panel.setPadding(pad, pad, pad, pad)
    if (color != Color.Unspecified) panel.background = shape.drawable(SolidColor(color), panel)
    panel.isFocusableInTouchMode = true
    // Back reaches this listener only while the panel itself holds focus, not window-wide as with
    // Material 3's dialog and sheet windows.
    panel.setOnKeyListener { _, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onDismissRequest()
            true
        } else {
            false
        }
    }
    return panel
}
