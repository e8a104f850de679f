/*
 * Invoked with a p0.o1_2 scope, a composer and an integer of flags, it draws a text field showing
 * state.selectedClass and then a menu through scope.a. The field's slot content is
 * DownloadPdfContent built from expanded. The menu content is a ComposeContentLambda over options,
 * onDismiss, state and onSelect. Two callbacks are kept in composer slots between calls: an
 * ExpressionRenderer(10) for value changes and a BooleanAction over onSelect for dismissal. The
 * integer is first adjusted for the scope and then decides whether to take the composer.Q() path
 * or to build everything.
 */
package app.ui3

class OptionDropdown(
    @JvmField val state: UserRegistrationData,
    @JvmField val textColor: Long,
    @JvmField val iconColor: Long,
    @JvmField val expanded: Boolean,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val options: List<*>,
    @JvmField val onDismiss: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as p0.o1_2
        val composer = p2 as s0.o_2
        var integer = (p3 as Number).toInt()

        // When neither bit 2 nor bit 4 of integer is set, the scope check is folded in: 4 if it
        // reports a change, otherwise 2. Bit 8 chooses whether composer.f or composer.h does the
        // check.
        if ((integer and 6) == 0) {
            val scopeChanged = if ((integer and 8) == 0) composer.f(scope) else composer.h(scope)
            integer = integer or if (scopeChanged) 4 else 2
        }
        // 0x13 tests bits 0x10, 0x02 and 0x01, and 18 requires 0x10 and 0x02 set with 0x01 clear.
        // For example, integer 0x10 with an unchanged scope becomes 0x12 above, which matches.
        if ((integer and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            val state = this.state
            val value = state.selectedClass
            val fieldModifier = scope.b(androidx.compose.foundation.layout.c_2.e(e1.n_2.a, 1.0f))
            val textColor = this.textColor
            val iconColor = this.iconColor
            val colors = p0.k3_2.c(
                textColor, textColor, 0L, 0L, iconColor, 0L, 0L, 0L, iconColor, 0L, 0L, composer, 2139092988
            )
            val shape = g0.e.a(8)
            val textStyle = m2.j0_2(
                0L, v1.c_2.E(16),
                null, 0L, 0, 0L, 16777213
            )

            // Remembered value-change callback of the text field
            composer.W(
                2064066857
            )
            var remembered = composer.L()
            val empty = androidx.compose.runtime.Composer.Empty
            // ExpressionRenderer(10) is created only when the slot read gives Composer.Empty. It
            // is then stored with g0 and reused on later calls.
            if (remembered === empty) {
                remembered = ExpressionRenderer(10)
                composer.g0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = remembered as Function1<Any?, Any?>
            composer.p(false)
            val expanded = this.expanded
            p0.r3.a(
                value,
                onValueChange,
                fieldModifier,
                false,
                true,
                textStyle,
                TextStyleTokens.label,
                null,
                null,
                a1.i.b(-927033233, DownloadPdfContent(6, expanded), composer),
                null,
                false,
                null,
                null,
                null,
                false,
                0,
                0,
                shape,
                colors,
                composer,
                807100464,
                0,
                2096520
            )

            // Remembered dismiss callback of the menu, recreated when onSelect changes
            composer.W(
                2064093958
            )
            val onSelect = this.onSelect
            val changed = composer.f(onSelect)
            var rememberedDismiss = composer.L()
            // The BooleanAction is rebuilt when composer.f reports a new onSelect or the slot is
            // empty, so a stale onSelect is not kept. Otherwise the stored one is reused.
            if (changed || rememberedDismiss === empty) {
                rememberedDismiss = BooleanAction(
                    onSelect,
                    2
                )
                composer.g0(rememberedDismiss)
            }
            val onDismissRequest = rememberedDismiss as Function0<*>
            composer.p(false)
            val onDismiss = this.onDismiss
            val options = this.options
            val menuContent = a1.i.b(875977160, ComposeContentLambda(options, onDismiss, state, onSelect, 1), composer)
            // The second flag argument is 6 combined with integer shifted left by 3 and masked by
            // 0x70. For example, integer = 4 gives 32 and 0x70 = 32, so the argument is 38.
            scope.a(
                expanded,
                onDismissRequest,
                null,
                null,
                false,
                null,
                0L,
                0.0f,
                0.0f,
                menuContent,
                composer,
                0,
                6 or ((integer shl 3) and 0x70),
                1020
            )
        }
        return Unit
    }
}
