// Obfuscated name of an R8-merged class of Material 3 composables, each with its default mask
// counted over the full parameter list (R8 dropped the parameters named in each comment):
// a AlertDialog, b Button, c Card, d HorizontalDivider, e IconButton, g OutlinedButton, h TextButton,
// i CardDefaults.cardColors, j CardDefaults.cardElevation, k CheckboxDefaults.colors. Faces on them.
package p0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.decompiledScopedSlot
import androidx.compose.material3.decompiledSlot
import androidx.compose.material3.given
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object o2_2 {
    /** AlertDialog; icon dropped. */
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        val scheme = MaterialTheme.colorScheme
        // properties is ignored here, so the dialog keeps the default DialogProperties where the
        // library would apply the caller's.
        AlertDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = decompiledSlot(confirmButton) ?: {},
            modifier = modifier.or(has(2)),
            dismissButton = if (has(3)) decompiledSlot(dismissButton) else null,
            title = if (has(5)) decompiledSlot(title) else null,
            text = if (has(6)) decompiledSlot(text) else null,
            shape = if (has(7) && shape != null) shape else androidx.compose.foundation.shape.RoundedCornerShape(Dp(28f)),
            containerColor = if (has(8)) Color(containerColor) else scheme.surface,
            iconContentColor = if (has(9)) Color(iconContentColor) else scheme.secondary,
            titleContentColor = if (has(10)) Color(titleContentColor) else scheme.onSurface,
            textContentColor = if (has(11)) Color(textContentColor) else scheme.onSurfaceVariant,
            tonalElevation = Dp(if (has(12)) tonalElevation else 6f),
        )
    }

    /** Button; interactionSource dropped. */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        Button(
            { onClick() }, modifier.or(has(1)), if (has(2)) enabled else true,
            if (has(3) && shape != null) shape else ButtonDefaults.shape,
            if (has(4) && colors != null) colors else ButtonDefaults.buttonColors(),
            if (has(5)) elevation else ButtonDefaults.buttonElevation(),
            if (has(6)) border else null,
            if (has(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            null, decompiledScopedSlot<RowScope>(content) ?: {},
        )
    }

    /** Card; all parameters kept. */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        Card(
            modifier.or(has(0)), if (has(1) && shape != null) shape else CardDefaults.shape,
            if (has(2) && colors != null) colors else CardDefaults.cardColors(),
            if (has(3) && elevation != null) elevation else CardDefaults.cardElevation(),
            if (has(4)) border else null, decompiledScopedSlot<ColumnScope>(content) ?: {},
        )
    }

    /** HorizontalDivider. */
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        HorizontalDivider(
            modifier.or(given(default, 0)), if (given(default, 1)) Dp(thickness) else DividerDefaults.Thickness,
            if (given(default, 2)) Color(color) else DividerDefaults.color,
        )

    /** IconButton; interactionSource dropped. */
    @JvmStatic
    fun e(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = IconButton(
        { onClick() }, modifier.or(given(default, 1)), if (given(default, 2)) enabled else true,
        if (given(default, 3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
        null, decompiledSlot(content) ?: {},
    )

    /** OutlinedButton; elevation and interactionSource dropped. */
    @JvmStatic
    fun g(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        OutlinedButton(
            { onClick() }, modifier.or(has(1)), if (has(2)) enabled else true,
            if (has(3) && shape != null) shape else ButtonDefaults.outlinedShape,
            if (has(4) && colors != null) colors else ButtonDefaults.outlinedButtonColors(),
            null, if (has(6)) border else ButtonDefaults.outlinedButtonBorder,
            if (has(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            null, decompiledScopedSlot<RowScope>(content) ?: {},
        )
    }

    /** TextButton; border, contentPadding and interactionSource dropped. */
    @JvmStatic
    fun h(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        fun has(i: Int) = given(default, i)
        TextButton(
            { onClick() }, modifier.or(has(1)), if (has(2)) enabled else true,
            if (has(3) && shape != null) shape else ButtonDefaults.textShape,
            if (has(4) && colors != null) colors else ButtonDefaults.textButtonColors(),
            if (has(5)) elevation else null, content = decompiledScopedSlot<RowScope>(content) ?: {},
        )
    }

    /** CardDefaults.cardColors(containerColor); the other colours dropped. */
    @JvmStatic
    fun i(containerColor: Long, composer: Composer, changed: Int): CardColors = CardDefaults.cardColors(Color(containerColor))

    /** CardDefaults.cardElevation(defaultElevation, pressedElevation); the composer dropped. */
    @JvmStatic
    fun j(defaultElevation: Float, pressedElevation: Float, default: Int): CardElevation {
        val base = Dp(if (given(default, 0)) defaultElevation else 1f)
        return CardDefaults.cardElevation(base, if (given(default, 1)) Dp(pressedElevation) else base)
    }

    /** CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor). */
    @JvmStatic
    fun k(checkedColor: Long, uncheckedColor: Long, checkmarkColor: Long, composer: Composer, default: Int): CheckboxColors =
        CheckboxDefaults.colors(
            if (given(default, 0)) Color(checkedColor) else Color.Unspecified,
            if (given(default, 1)) Color(uncheckedColor) else Color.Unspecified,
            if (given(default, 2)) Color(checkmarkColor) else Color.Unspecified,
        )
}

/** This modifier where the caller gave one, else the empty one. */
internal fun Modifier?.or(given: Boolean): Modifier = if (given && this != null) this else Modifier
