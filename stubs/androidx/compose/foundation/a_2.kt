// Obfuscated name for Compose's BackgroundKt and ClickableKt: a face on the stand-in's modifiers.
package androidx.compose.foundation

import e1.q
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape?): e1.q_2 = (modifier.background(Color(color), shape)).q()

    /** background(brush, shape, alpha) with the default mask; a brush is kept in the chain, not drawn. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Any?, shape: Shape?, mask: Int): e1.q_2 = modifier.q()

    /** clickable(enabled, onClickLabel, onClick) with the default mask: bit 1 leaves it enabled. */
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): e1.q_2 =
        modifier.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel) { onClick() }.q()
}

/** BackgroundKt under its real name, as Kotlin callers reach it. */
object BackgroundKt {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape?): Modifier = modifier.background(Color(color), shape)
}
