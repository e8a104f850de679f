// Obfuscated name for Material 3's TopAppBar with its default mask (scrollBehavior dropped): a face
// on androidx.compose.material3.TopAppBar.
package p0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.decompiledScopedSlot
import androidx.compose.material3.decompiledSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object u_2 {
    @JvmStatic
    fun b(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        // windowInsets is ignored, with null going in its place; the library insets the bar by the
        // caller's value.
        TopAppBar(
            decompiledSlot(title) ?: {}, modifier.or(has(1)),
            (if (has(2)) decompiledSlot(navigationIcon) else null) ?: {},
            (if (has(3)) decompiledScopedSlot<RowScope>(actions) else null) ?: {},
            if (has(4)) Dp(expandedHeight) else TopAppBarDefaults.TopAppBarExpandedHeight, null,
            if (has(6) && colors != null) colors else TopAppBarDefaults.topAppBarColors(),
        )
    }
}
