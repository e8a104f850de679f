// Obfuscated name for ComposedModifierKt: composed(modifier, factory) and materializeModifier.
package e1

import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier

object a_2 {
    /** materializeModifier(composer, modifier). */
    @JvmStatic
    fun c(modifier: Modifier, composer: Composer): e1.q_2 = (composer.materializeModifier(modifier)).q()

    /** composed(modifier, factory), the factory a decompiled (Modifier, Composer, Int) -> Modifier. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, factory: Function3<*, *, *, *>): q_2 =
        modifier.then(ComposedModifier { androidx.compose.runtime.internal.callLambda(factory, Modifier, it, 0) as Modifier }).q()

    /** AbsoluteAlignment.Left and Right (fields beside the functions of the same names). */
    @JvmField val c: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.GravityAlignment(android.view.Gravity.LEFT)
    @JvmField val d: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.GravityAlignment(android.view.Gravity.RIGHT)
}

/** materializeModifier under an invented name. */
object ComposedModifier {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = a_2.c(modifier, composer)
}
