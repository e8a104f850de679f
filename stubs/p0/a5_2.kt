// Obfuscated name for Material 3's Surface with its default mask (all parameters kept): a face on
// androidx.compose.material3.Surface.
package p0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.decompiledSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * changed goes unread here, while the real compiled Surface reads it to learn which arguments are
 * known unchanged.
 */
object a5_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        val surface = if (has(2)) Color(color) else MaterialTheme.colorScheme.surface
        Surface(
            modifier.or(has(0)), if (has(1) && shape != null) shape else RectangleShape, surface,
            if (has(3)) Color(contentColor) else contentColorFor(surface),
            Dp(if (has(4)) tonalElevation else 0f), Dp(if (has(5)) shadowElevation else 0f),
            if (has(6)) border else null, decompiledSlot(content) ?: {},
        )
    }
}
