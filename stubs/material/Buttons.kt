// Invented names for Material 3's buttons, cards, radio buttons and their defaults as R8 left them
// (call shapes of p0.o2_2, p0.z_2 and the like): faces on those. Where a form kept fewer values
// than p0.o2_2's, the comment names the parameters it dropped.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults as M3ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.decompiledScopedSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** material3.ButtonColors under the name Java types it with. */
open class ButtonColors(colors: androidx.compose.material3.ButtonColors) : androidx.compose.material3.ButtonColors(
    colors.containerColor, colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor,
)

object ButtonContent {
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
}

object ButtonKt {
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
}

object ButtonDefaults {
    @JvmField val ContentPadding: PaddingValues = M3ButtonDefaults.ContentPadding

    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, default: Int,
    ): ButtonColors = ButtonColors(p0.z_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default))

    @JvmStatic
    fun colors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, default: Int,
    ): ButtonColors = ButtonColors(p0.z_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default))
}

object ButtonStyles {
    @JvmField val contentPadding: PaddingValues = M3ButtonDefaults.ContentPadding

    @JvmStatic
    fun buttonColors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, default: Int,
    ): ButtonColors = ButtonColors(p0.z_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default))

    @JvmStatic
    fun colors(
        containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, default: Int,
    ): ButtonColors = ButtonColors(p0.z_2.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, default))

    /** buttonColors(containerColor), the other colours dropped. */
    @JvmStatic
    fun filledColors(containerColor: Long, composer: Composer): ButtonColors =
        ButtonColors(M3ButtonDefaults.buttonColors(containerColor = Color(containerColor)))
}

object MaterialWidgets {
    /** Button; contentPadding and interactionSource dropped. */
    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.b(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, default)

    /** TextButton; interactionSource dropped. */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: androidx.compose.material3.ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        androidx.compose.material3.TextButton(
            { onClick() }, if (has(1) && modifier != null) modifier else Modifier, if (has(2)) enabled else true,
            if (has(3) && shape != null) shape else M3ButtonDefaults.textShape,
            if (has(4) && colors != null) colors else M3ButtonDefaults.textButtonColors(),
            if (has(5)) elevation else null, if (has(6)) border else null,
            if (has(7) && contentPadding != null) contentPadding else M3ButtonDefaults.TextButtonContentPadding,
            content = decompiledScopedSlot<RowScope>(content) ?: {},
        )
    }

    /** Card, as p0.o2_2.c. */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)

    /** CardDefaults.cardColors(containerColor), as p0.o2_2.i. */
    @JvmStatic
    fun cardElevation(containerColor: Long, composer: Composer, changed: Int): CardColors = p0.o2_2.i(containerColor, composer, changed)

    /** RadioButtonDefaults.colors(selected, unselected, disabledSelected, disabledUnselected). */
    @JvmStatic
    fun radioColors(
        selectedColor: Long, unselectedColor: Long, disabledSelectedColor: Long, composer: Composer, default: Int,
    ): RadioButtonColors {
        fun color(i: Int, value: Long) = if (given(default, i)) Color(value) else Color.Unspecified
        // Only three colours are taken, so disabledUnselectedColor always keeps
        // RadioButtonDefaults' own default. A colour whose given(default, i) is false is passed as
        // Color.Unspecified rather than left out.
        return RadioButtonDefaults.colors(color(0, selectedColor), color(1, unselectedColor), color(2, disabledSelectedColor))
    }
}

/**
 * Here too composer and changed are not used. RadioButton is called directly, and an onClick of
 * null stays null.
 */
object RadioButtons {
    /** RadioButton; interactionSource dropped. */
    @JvmStatic
    fun radioButton(
        selected: Boolean, onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors?,
        composer: Composer, changed: Int, default: Int,
    ) = RadioButton(
        selected, onClick?.let { { it() } }, if (given(default, 2) && modifier != null) modifier else Modifier,
        if (given(default, 3)) enabled else true, if (given(default, 4) && colors != null) colors else RadioButtonDefaults.colors(),
    )
}

object Cards {
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) = p0.o2_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)

    @JvmStatic
    fun colors(containerColor: Long, composer: Composer, changed: Int): CardColors = p0.o2_2.i(containerColor, composer, changed)
}

