// Stand-in for Material 3's menus (androidx.compose.material3): a DropdownMenu is a vertical
// LinearLayout present while expanded; an item is a clickable row of its icons and text. An
// exposed dropdown box is a FrameLayout whose menuAnchor views toggle it when clicked.
package androidx.compose.material3

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.materialIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.onView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Any? = null,
    scrollState: Any? = null,
    properties: Any? = null,
    shape: Shape = RoundedCornerShape(4.dp),
    containerColor: Color = MaterialTheme.colorScheme.surface,
    tonalElevation: Dp = 3.dp,
    shadowElevation: Dp = 3.dp,
    border: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Nothing is emitted while collapsed, and the menu sits in the layout like any child, not in a
    // popup over it as in Material 3; onDismissRequest, offset and tonalElevation are never read,
    // so tapping outside or pressing Back does not close it.
    if (!expanded) return
    val c = currentComposerImpl
    val menu = LinearLayout(c.context)
    menu.orientation = LinearLayout.VERTICAL
    if (containerColor != Color.Unspecified) menu.background = shape.drawable(SolidColor(containerColor), menu)
    menu.elevation = shadowElevation.toPx(menu).toFloat()
    c.emit(menu, modifier, content.javaClass) { ProvideContentColor(contentColorFor(containerColor)) { ColumnScopeInstance.content() } }
}

class MenuItemColors(val textColor: Color, val leadingIconColor: Color, val trailingIconColor: Color)

object MenuDefaults {
    val DropdownMenuItemContentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 0.dp)

    /**
     * Unspecified by default here, where Material 3 fills in onSurface for text and
     * onSurfaceVariant for icons.
     */
    fun itemColors(
        textColor: Color = Color.Unspecified,
        leadingIconColor: Color = Color.Unspecified,
        trailingIconColor: Color = Color.Unspecified,
    ) = MenuItemColors(textColor, leadingIconColor, trailingIconColor)
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    colors: MenuItemColors = MenuDefaults.itemColors(),
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding,
    interactionSource: Any? = null,
) {
    val c = currentComposerImpl
    val row = LinearLayout(c.context)
    row.orientation = LinearLayout.HORIZONTAL
    row.gravity = Gravity.CENTER_VERTICAL
    row.minimumHeight = 48.dp.toPx(row)
    row.setPaddingRelative(
        contentPadding.calculateStartPadding().toPx(row), contentPadding.calculateTopPadding().toPx(row),
        contentPadding.calculateEndPadding().toPx(row), contentPadding.calculateBottomPadding().toPx(row),
    )
    clickable(row, enabled, onClick)
    c.emit(row, modifier, text.javaClass) {
        if (leadingIcon != null) ProvideContentColor(colors.leadingIconColor) { c.group("leadingIcon", leadingIcon) }
        ProvideContentColor(colors.textColor) { c.group("text", text) }
        if (trailingIcon != null) ProvideContentColor(colors.trailingIconColor) { c.group("trailingIcon", trailingIcon) }
    }
}

/** The scope of an exposed dropdown box: its anchor modifier and its menu. */
abstract class ExposedDropdownMenuBoxScope {
    internal val anchors = ArrayList<View>()

    /**
     * Marks the view the menu hangs from; clicking it (or its text field) toggles the menu. Its JVM
     * name is its own, so the faces' menuAnchor(Modifier) does not override it.
     */
    @JvmName("menuAnchorModifier")
    fun Modifier.menuAnchor(): Modifier = onView { anchors.add(it) }

    /**
     * matchTextFieldWidth and scrollState are never read, so the menu does not take the text
     * field's width as Material 3's does by default.
     */
    @Composable
    fun ExposedDropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        scrollState: Any? = null,
        matchTextFieldWidth: Boolean = true,
        shape: Shape = RoundedCornerShape(4.dp),
        containerColor: Color = MaterialTheme.colorScheme.surface,
        tonalElevation: Dp = 3.dp,
        shadowElevation: Dp = 3.dp,
        border: Any? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(
        expanded, onDismissRequest, modifier, shape = shape, containerColor = containerColor,
        tonalElevation = tonalElevation, shadowElevation = shadowElevation, content = content,
    )
}

@Composable
fun ExposedDropdownMenuBox(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
) {
    val c = currentComposerImpl
    val box = LinearLayout(c.context)
    box.orientation = LinearLayout.VERTICAL
    val scope = object : p0.o1_2(), app.billing.ExposedDropdownMenuBoxScope, material.DropdownBoxScope {}
    c.emit(box, modifier, content.javaClass) { scope.content() }
    scope.anchors.forEach { anchor -> toggleOnClick(anchor) { onExpandedChange(!expanded) } }
}

private fun toggleOnClick(view: View, toggle: () -> Unit) {
    view.isClickable = true
    view.setOnClickListener { toggle() }
    if (view is EditText) view.isFocusable = false
    if (view is ViewGroup) for (i in 0 until view.childCount) {
        val child = view.getChildAt(i)
        if (child is EditText || child is ViewGroup) toggleOnClick(child, toggle)
    }
}

object ExposedDropdownMenuDefaults {
    /** The drop-down arrow, flipped while the menu is expanded. */
    @Composable
    fun TrailingIcon(expanded: Boolean, modifier: Modifier = Modifier) {
        Icon(materialIcon("Filled.ArrowDropDown"), null, modifier.onView { it.rotation = if (expanded) 180f else 0f })
    }

    fun outlinedTextFieldColors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        errorTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        errorContainerColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified,
        errorCursorColor: Color = Color.Unspecified,
        selectionColors: Any? = null,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
    ): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
        unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor, errorCursorColor,
        selectionColors, focusedBorderColor, unfocusedBorderColor,
    )
}

