/*
 * Draws the inside of a form's submit button, choosing the form by variant: 0 reads its color from
 * a ThemeColors7 owner and labels the button "SEND RESET LINK", and any other value reads a
 * RegisterFormColors owner and labels it "Register". In both cases the shared isLoading state is
 * read on every composition and decides whether a 24-size circular progress indicator or the text
 * label is emitted. finalIsTablet only changes the label's font size.
 */
package app.ui3

import androidx.compose.foundation.layout.c_2
import kotlin.Unit
import material.ProgressIndicators
import material.TextComposable
import runtime.Composer
import runtime.MutableState
import ui.text.font.FontWeight
import ui.EmptyModifier
import units.TextUnits

/**
 * owner is cast inside invoke to the type its variant expects, so a variant paired with an owner
 * of another type throws at composition time.
 */
class ButtonLabelLambda(
    @JvmField val owner: Any?,
    @JvmField val finalIsTablet: Boolean,
    @JvmField val isLoading: MutableState<Boolean>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(rowScope: Any?, composerObj: Any?, changed: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = composerObj as Composer
                val flags = (changed as Number).toInt()
                val layoutConfig = owner as ThemeColors7
                // nothing changed since the last composition: skip this group
                if ((flags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (isLoading.value) {
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with end(false), so start and end stay balanced whichever branch runs.
                    composer.startReplaceGroup(-257492947)
                    ProgressIndicators.circular(c_2.m(EmptyModifier.INSTANCE, 24f), layoutConfig.backgroundColor, 2f,
                        0L, 0, composer, 390, 24)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-257224394)
                    // Tablets get 16 sp and phones 14 sp here; the register branch below uses 18
                    // and 16.
                    val fontSize = if (finalIsTablet) TextUnits.sp(16) else TextUnits.sp(14)
                    val fontWeight = FontWeight.W500
                    TextComposable.text("SEND RESET LINK", null, layoutConfig.backgroundColor, fontSize, fontWeight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131026)
                    composer.end(false)
                }
                Unit
            }
            else -> {
                val composer = composerObj as Composer
                val flags = (changed as Number).toInt()
                // Every variant other than 0 lands here, not only 1.
                val colors = owner as RegisterFormColors
                if ((flags and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else if (isLoading.value) {
                    composer.startReplaceGroup(-1263871277)
                    ProgressIndicators.circular(c_2.m(EmptyModifier.INSTANCE, 24f), colors.contentColor, 2f,
                        0L, 0, composer, 390, 24)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1263626873)
                    val fontSize = if (finalIsTablet) TextUnits.sp(18) else TextUnits.sp(16)
                    val fontWeight = FontWeight.W500
                    TextComposable.text("Register", null, colors.contentColor, fontSize, fontWeight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131026)
                    composer.end(false)
                }
                Unit
            }
        }
    }
}
