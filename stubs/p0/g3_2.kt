// Obfuscated name for Material 3's ModalBottomSheet (a, all parameters kept) and
// rememberModalBottomSheetState (f: its skipPartiallyExpanded fixed at true and confirmValueChange
// left at its default by R8), with default masks: faces on them.
package p0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.decompiledScopedSlot
import androidx.compose.material3.decompiledSlot
import androidx.compose.material3.given
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object g3_2 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        val container = if (has(5)) Color(containerColor) else MaterialTheme.colorScheme.surface
        // sheetMaxWidth, scrimColor, contentWindowInsets and properties are ignored here, whereas
        // the library applies the caller's values.
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = modifier.or(has(1)),
            sheetState = if (has(2) && sheetState != null) sheetState else rememberModalBottomSheetState(),
            shape = if (has(4) && shape != null) shape else BottomSheetDefaults.ExpandedShape,
            containerColor = container,
            contentColor = if (has(6)) Color(contentColor) else contentColorFor(container),
            tonalElevation = Dp(if (has(7)) tonalElevation else 0f),
            dragHandle = if (has(9)) decompiledSlot(dragHandle) else ({ BottomSheetDefaults.DragHandle() }),
            content = decompiledScopedSlot<ColumnScope>(content) ?: {},
        )
    }

    /**
     * skipPartiallyExpanded is always true here, against the library's default of false, so the
     * sheet skips its partly expanded stop.
     */
    @JvmStatic
    fun f(composer: Composer, changed: Int, default: Int): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
}
