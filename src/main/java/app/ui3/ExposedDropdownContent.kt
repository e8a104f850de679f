/*
 * Draws an exposed dropdown inside a scope supplied by the caller. It builds a full-width text
 * field with 12f rounded corners that shows selectedText, a label and a trailing icon, then a menu
 * of options whose visibility follows expanded. The three Long fields supply every color. Choices
 * leave through onOptionSelected and onSelect, and dismissal reaches onSelect through a remembered
 * DismissAction.
 */
package app.ui3

import app.common.SharedLambdas

class ExposedDropdownContent(
    val accentColor: Long,
    val borderColor: Long,
    val textColor: Long,
    val selectedText: String,
    val expanded: Boolean,
    val onSelect: (Boolean) -> Unit,
    val label: String,
    val enabled: Boolean,
    val options: List<String>,
    val hasError: Boolean,
    val onOptionSelected: (String) -> Unit,
    val menuWidth: Long
) : (p0.o1_2, s0.o_2, Int) -> Unit {

        override fun invoke(
                scope: p0.o1_2,
                composer: s0.o_2,
                changed: Int
        ) {
            // The scope's bits are added to dirty only when the caller left bit values 2 and 4 of
            // changed empty. Bit value 8 chooses composer.h over composer.f for the comparison. A
            // changed scope adds 4 and an unchanged one adds 2, so changed 16 with an unchanged
            // scope gives 18.
            var dirty = changed
            if ((changed and 6) == 0) {
                val scopeChanged = if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)
                dirty = changed or (if (scopeChanged) 4 else 2)
            }
            // 18 needs bit values 16 and 2 set and 1 clear. Dirty 18 may take composer.Q(), while
            // dirty 20 (a changed scope) masks to 16 and always redraws.
            if ((dirty and 0x13) == 18 && composer.C()) {
                composer.Q()
            } else {
                // Both indicator colors come from accentColor with factors 0.3f and 0.7f, so the
                // field's colors depend only on accentColor and borderColor.
                val focusedIndicator = l1.v_2.c(0.3f, accentColor)
                val unfocusedIndicator = l1.v_2.c(0.7f, accentColor)
                val colors = p0.k3_2.c(
                    accentColor,
                    accentColor,
                    0L,
                    0L,
                    borderColor,
                    focusedIndicator,
                    0L,
                    0L,
                    borderColor,
                    unfocusedIndicator,
                    0L,
                    composer,
                    2122311676
                )
                val modifier = e1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val cornerRadius = 12f
                val clipped = u5.s_2.r(fullWidth, g0.e.a(cornerRadius))
                val fieldBackground = l1.v_2.c(0.3f, textColor)
                val rectangle = l1.o0_2.a
                // The text field is the anchor of the dropdown menu
                val fieldModifier = scope.b(androidx.compose.foundation.a_2.b(clipped, fieldBackground, rectangle))
                val fieldShape = g0.e.a(cornerRadius)

                composer.W(-541952448)
                // The value-change callback is created once. While composer.L() returns
                // Composer.Empty, a SharedLambdas(19) is built and handed to g0. Otherwise the
                // returned object is reused, so the callback never captures values from a later
                // call.
                var rememberedValue = composer.L()
                val empty = androidx.compose.runtime.Composer.Empty
                if (rememberedValue === empty) {
                    rememberedValue = SharedLambdas(19)
                    composer.g0(rememberedValue)
                }
                val onValueChange = rememberedValue as Function1<*, *>
                composer.p(false)

                // Label and trailing icon are wrapped by a1.i.b with fixed integer keys. The label
                // gets borderColor, label and enabled, and the icon gets only expanded.
                val labelContent = a1.i.b(-1895017878, DropdownLabel(borderColor, label, enabled), composer)
                val trailingIcon = a1.i.b(1396935789, DropdownTrailingIcon(0, expanded), composer)
                p0.r3.a(
                    selectedText,
                    onValueChange,
                    fieldModifier,
                    false,
                    true,
                    null,
                    labelContent,
                    null,
                    null,
                    trailingIcon,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    fieldShape,
                    colors,
                    composer,
                    806903856,
                    0,
                    2096552
                )

                composer.W(-541912487)
                val expandedChange = onSelect
                // Unlike the value callback, the dismiss action is rebuilt whenever composer.f
                // reports a different onSelect, so a new onSelect from the caller replaces the old
                // one.
                val callbackChanged = composer.f(expandedChange)
                var rememberedDismiss = composer.L()
                if (callbackChanged || rememberedDismiss === empty) {
                    rememberedDismiss = DismissAction(expandedChange, 0)
                    composer.g0(rememberedDismiss)
                }
                val onDismissRequest = rememberedDismiss as Function0<*>
                composer.p(false)

                // The menu modifier starts from the scope's i_2 and j values, then gets the same
                // 12f clip as the field and a textColor background.
                val anchorWidth = scope.i_2
                val menuMaxHeight = scope.j
                val menuModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.a_2.b(
                        u5.s_2.r(
                            androidx.compose.ui.layout.a_2.b(modifier, h0.m1_2(true, anchorWidth, menuMaxHeight)),
                            g0.e.a(cornerRadius)
                        ),
                        textColor,
                        rectangle
                    ),
                    0.0f,
                    280f,
                    1
                )
                val menuContent = a1.i.b(
                    -2010365626,
                    DropdownMenuItems(options, hasError, onOptionSelected, onSelect, enabled, menuWidth),
                    composer
                )
                // The last mask moves dirty's scope bits into the 0x70 slot. Dirty 4 gives 6 or
                // 32, which is 38, and dirty 2 gives 22.
                scope.a(
                    expanded,
                    onDismissRequest,
                    menuModifier,
                    null,
                    false,
                    null,
                    0L,
                    0.0f,
                    0.0f,
                    menuContent,
                    composer,
                    0,
                    6 or ((dirty shl 3) and 0x70),
                    1016
                )
            }
        }
}
