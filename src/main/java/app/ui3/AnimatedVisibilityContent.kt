/*
 * Supplies a three-argument body lambda that casts its scope and composer, builds a modifier chain
 * with a remembered ClickAction(4) as its click handler, and prepares a shape with 24f on its
 * first two corners and 0f on the other two plus an elevation of 16f. The twelve constructor
 * values other than backgroundColor go into a SheetContent lambda. That lambda, the modifier, the
 * shape, the elevation and backgroundColor are then passed together to p0.a5_2.a.
 */
package app.ui3

import handlers.ClickAction

class AnimatedVisibilityContent(
    private val backgroundColor: Long,
    private val enabled: Boolean,
    private val item: LayoutDimensions,
    private val title: String,
    private val onClick: () -> Unit,
    private val contentColor: Long,
    private val titleOffset: s0.s0_2<Float>,
    private val contentOffset: s0.s0_2<Float>,
    private val animationDuration: Long,
    private val iconOffset: s0.s0_2<Float>,
    private val iconAlpha: s0.s0_2<Float>,
    private val titleAlpha: s0.s0_2<Float>,
    private val contentAlpha: s0.s0_2<Float>
) : Function3<Any?, Any?, Any?, Any>
{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibilityScope: Any?, composerParam: Any?, changed: Any?) : Any {
        // A scope of any other type throws ClassCastException before anything is built.
        visibilityScope as u.i
        val composer = composerParam as s0.o_2
        (changed as Number).toInt()
        val size = androidx.compose.foundation.layout.c_2.e(e1.n_2.a, 1.0F)
        val sheetModifier = androidx.compose.foundation.layout.c_2.b(size, 0.65f)
        // Remembered click handler, created once per composition
        composer.W(-1733121561)
        // On the first pass the slot read here equals Composer.Empty, so a new ClickAction is
        // stored. Later passes reuse that stored instance.
        var remembered = composer.L()
        if (remembered == androidx.compose.runtime.Composer.Empty) {
            remembered = ClickAction(4)
            composer.g0(remembered)
        }
        // This is an unchecked cast, so a stored value of another type only fails when it is
        // invoked.
        val onSheetClick = remembered as () -> Unit
        composer.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.d(sheetModifier, false, null, onSheetClick, 6)
        val cornerRadius = 24f
        // The trailing 12 is passed through unchanged with the four corner values 24, 24, 0 and 0.
        val shape = g0.e.b(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)
        val elevation = 16f
        // Content card
        val content = a1.i.b(
            664059121,
            SheetContent(
                enabled,
                item,
                title,
                onClick,
                contentColor,
                titleOffset,
                contentOffset,
                animationDuration,
                iconOffset,
                iconAlpha,
                titleAlpha,
                contentAlpha
            ),
            composer
        )
        p0.a5_2.a(
            clickableModifier, shape, backgroundColor, 0L, 0.0F, elevation, null, content, composer, 12779520, 88
        )
        return Unit
    }
}
