// Obfuscated name for Material 3's ExposedDropdownMenuBoxScope as R8 left it: b(modifier) is
// menuAnchor, a(...) is ExposedDropdownMenu with its default mask (border dropped); i_2 and j are
// the anchor width and the menu's height limit in pixels. A subclass whose members delegate.
package p0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.decompiledScopedSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

abstract class o1_2 : ExposedDropdownMenuBoxScope() {
    @JvmField var i_2: Int = 0
    @JvmField var j: Int = Int.MAX_VALUE

    fun b(modifier: Modifier): Modifier = modifier.menuAnchor()

    /**
     * scrollState is ignored here, whereas the library's ExposedDropdownMenu scrolls its items
     * with the caller's state.
     */
    fun a(
        expanded: Boolean, onDismissRequest: () -> Any?, modifier: Modifier?, scrollState: Any?, matchTextFieldWidth: Boolean,
        shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        ExposedDropdownMenu(
            expanded, { onDismissRequest() }, modifier.or(has(2)),
            matchTextFieldWidth = if (has(4)) matchTextFieldWidth else true,
            shape = if (has(5) && shape != null) shape else RoundedCornerShape(Dp(4f)),
            containerColor = if (has(6)) Color(containerColor) else MaterialTheme.colorScheme.surface,
            tonalElevation = Dp(if (has(7)) tonalElevation else 3f),
            shadowElevation = Dp(if (has(8)) shadowElevation else 3f),
            content = decompiledScopedSlot<ColumnScope>(content) ?: {},
        )
    }
}
