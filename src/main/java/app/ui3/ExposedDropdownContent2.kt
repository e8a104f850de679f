/*
 * Renders an exposed dropdown field as a Compose content lambda that takes the box scope, the
 * composer and the change flags. An outlined text field shows the name of the selected option, is
 * anchored to the menu through menuAnchor, and carries an expand icon built from expanded. The
 * dropdown menu is shown while expanded is true, and dismissing it goes through a remembered
 * updater on the same state. The menu items come from DropdownContent, which shares selectedOption
 * and expanded with the field, so a choice made there is reflected here on the next composition.
 */
package app.ui3

import a1.ComposableLambdas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import e1.ModifierCompanion
import g0.RoundedShapes
import l1.Shapes
import m2.TextStyle
import app.billing.DropdownFieldDefaults
import app.billing.ExposedDropdownMenuBoxScope
import app.billing.TextFields
import s0.Composer
import s0.ComposerCompanion
import androidx.compose.runtime.MutableState
import app.pairing.sp

/**
 * Content of an exposed dropdown menu box: a read-only text field anchored to the menu
 * and the dropdown menu listing the options.
 */
class ExposedDropdownContent2(
    val containerColor: Long,
    val contentColor: Long,
    val textColor: Long,
    val isLarge: Boolean,
    val indicatorColor: Long,
    val selectedOption: MutableState<SocialUserData>,
    val labelColor: Long,
    val expanded: MutableState<Boolean>,
    val options: List<String>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, p2: Any?, i2: Any?): Any? {
        val boxScope = o as ExposedDropdownMenuBoxScope
        val composer = p2 as Composer
        val changedFlags = (i2 as Number).toInt()
        // Merge the scope's change state into the flags unless the caller already provided it
        val changed = if (changedFlags and 6 == 0) {
            // Flag bit 8 chooses changedInstance over changed for comparing the scope. The result
            // adds 4 when the scope differs and 2 when it is the same.
            changedFlags or (if (if (changedFlags and 8 == 0) composer.changed(boxScope) else composer.changedInstance(boxScope)) 4 else 2)
        } else {
            changedFlags
        }
        // The whole body is skipped only when the flags report no changed input and the composer
        // allows skipping; otherwise everything below is emitted again.
        if (changed and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = selectedOption.value.name
            val modifier = ModifierCompanion
            val anchorModifier = boxScope.menuAnchor(modifier.fillMaxWidth(1f))
            val colors = DropdownFieldDefaults.colors(
                containerColor, containerColor, 0L, 0L, contentColor, textColor, 0L, 0L, contentColor, 0L, 0L,
                composer, 2139088892
            )
            val shape = RoundedShapes.RoundedCornerShape(8)
            // The font size is 16sp when isLarge is set and 14sp otherwise; isLarge is also passed
            // on to DropdownContent for the items.
            val textStyle = TextStyle(fontSize = (if (isLarge) 16 else 14).sp)
            // The value-change callback is created on first composition, stored with
            // updateRememberedValue and reused afterwards. The replace group must be closed with
            // end(false) before any other call.
            composer.startReplaceGroup(-1188303185)
            var onValueChange = composer.rememberedValue()
            val empty = ComposerCompanion.Empty
            if (onValueChange === empty) {
                onValueChange = TextChangeListener(18)
                composer.updateRememberedValue(onValueChange)
            }
            val onValueChangeFn = onValueChange as Function1<Any?, Any?>
            composer.end(false)
            val label = ComposableLambdas.rememberComposableLambda(518990519, ColoredLabel(24, labelColor), composer)
            val leadingContent = ComposableLambdas.rememberComposableLambda(-516045067, ColoredLabel(25, contentColor), composer)
            TextFields.OutlinedTextField(
                value, onValueChangeFn, anchorModifier, false, true, textStyle, label, null, leadingContent,
                ComposableLambdas.rememberComposableLambda(1113920788, ExpandIcon(expanded, 0), composer), null, false,
                null, null, null, false, 0, 0, shape, colors, composer, 907567152, 0, 2096264
            )
            // The state is read during composition, so a change to expanded from the icon or the
            // dismiss callback recomposes this body with the new value.
            val dropdownShowing = expanded.value
            composer.startReplaceGroup(-1188257657)
            // The dismiss callback is remembered once in the same way and wraps the same expanded
            // state that drives the menu visibility.
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateUpdater(expanded, 15)
                composer.updateRememberedValue(dismiss)
            }
            val dismissFn = dismiss as Function0<Any?>
            composer.end(false)
            // The menu background uses indicatorColor with a rectangle shape, separate from the
            // field's container colour.
            val menuModifier = modifier.background(indicatorColor, Shapes.RectangleShape)
            // The last flag argument places the scope's change bits, shifted left by three and
            // masked to 0x70, next to the base value 6.
            boxScope.ExposedDropdownMenu(
                dropdownShowing, dismissFn, menuModifier, null, false, null, 0L, 0f, 0f,
                ComposableLambdas.rememberComposableLambda(
                    -1558550693,
                    DropdownContent(options, isLarge, containerColor, selectedOption, expanded),
                    composer
                ),
                composer, 48, 6 or (changed shl 3 and 0x70), 1016
            )
        }
        return Unit
    }
}
