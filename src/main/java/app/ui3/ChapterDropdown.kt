/*
 * Draws a dropdown as the body of a DropdownBoxScope; invoke receives the scope, a GroupComposer
 * and change flags, in that order. It shows dropdown.label in a text field anchored to the scope,
 * coloured from data and textColor and sized by large. It then opens the scope's menu while
 * expanded is true, with items drawn by DropdownOptions and a dismiss handler built from onSelect.
 * When the scope is unchanged and the composer is skipping, the whole body is skipped.
 */
package app.ui3

import androidx.compose.foundation.layout.c_2
import composable.LambdaMemo
import material.DropdownBoxScope
import material.DropdownDefaults
import material.TextFields
import runtime.ComposerKeys
import runtime.GroupComposer
import shape.RoundedShapes
import text.TextStyleSpec
import ui.EmptyModifier
import unit.TextUnits

class ChapterDropdown(
    val dropdown: DropdownState,
    val data: Long,
    val textColor: Long,
    val large: Boolean,
    val expanded: Boolean,
    val onSelect: Function1<Any?, Any?>,
    val options: List<*>,
    val onOptionClick: Function1<Any?, Any?>) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val menuScope = p1 as DropdownBoxScope
        val composer = p2 as GroupComposer
        val changed = (p3 as Number).toInt()
        // Marks whether the receiver scope changed since the last composition.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.changed(menuScope) else composer.changedInstance(menuScope)) 4 else 2)
        } else {
            changed
        }
        // Skips only when bits 1 and 4 are set, bit 0 is clear and the composer is skipping.
        // Example: dirty 18 gives 18 and 0x13 = 18, so it may skip. If the scope changed, the 4
        // added above makes dirty 20, and 20 and 0x13 = 16, so the body runs.
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val selectedText = dropdown.label
            val anchored = menuScope.anchor(c_2.e(EmptyModifier.instance, 1.0f))
            val defaults = DropdownDefaults.instance
            val containerColor = data
            val color = textColor
            // data fills both of the first two colour slots, and textColor fills the fifth and
            // ninth.
            val colors = DropdownDefaults.textFieldColors(containerColor, containerColor, 0L, 0L, color, 0L, 0L, 0L,
                    color, 0L, 0L, composer, 2139092988)
            val shape = RoundedShapes.rounded(8f)
            // Font size is 16 sp when large is true and 14 sp otherwise.
            val textStyle = TextStyleSpec(0L, TextUnits.sp(if (large) 16f else 14f), null, 0L, 0, 0L, 16777213)
            composer.startReplaceGroup(-1175249599)
            var valueChange = composer.rememberedValue()
            val empty = ComposerKeys.empty
            // ValueLambdas(9) is given no per-call input, so it is created once, while the
            // remembered slot is still empty, and reused on every later pass.
            if (valueChange == empty) {
                valueChange = ValueLambdas(9)
                composer.updateRememberedValue(valueChange)
            }
            val onValueChange = valueChange as Function1<Any?, Any?>
            composer.endGroup(false)
            val label = DropdownSingletons.labelContent
            val isExpanded = expanded
            TextFields.textField(selectedText, onValueChange, anchored, false, true, textStyle, label, null, null,
                    LambdaMemo.rememberLambda(-1088533891, TrailingIconContent(3, isExpanded), composer), null,
                    false, null, null, null, false, 0, 0, shape, colors, composer, 806903856, 0, 2096520)
            composer.startReplaceGroup(-1175221698)
            val select = onSelect
            val selectChanged = composer.changed(select)
            var dismiss = composer.rememberedValue()
            // The dismiss handler is rebuilt whenever onSelect changes, so it never wraps an old
            // callback; otherwise the remembered one is reused.
            if (selectChanged || dismiss == empty) {
                dismiss = DismissCallback(select, 1)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as Function0<Any?>
            composer.endGroup(false)
            val menuContent = LambdaMemo.rememberLambda(-466919804,
                    DropdownOptions(options, onOptionClick, dropdown, onSelect, large), composer)
            // The last flag word ORs 6 with dirty shifted up three places and masked to 0x70. For
            // example, dirty 20 gives 160, masked to 32, so the call gets 38.
            menuScope.dropdownMenu(expanded, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, menuContent, composer,
                    0, 6 or ((dirty shl 3) and 0x70), 1020)
        }
        return Unit
    }
}
