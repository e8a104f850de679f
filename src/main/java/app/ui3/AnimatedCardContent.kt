/*
 * Builds the body of the bottom sheet inside a visibility scope, and the third argument is
 * converted but not used. It first takes a click handler that is created once and then read back
 * on later passes, then passes a top-rounded shape, containerColor and a content block to
 * p0.a5_2.a. The content block wraps BottomSheetContent, which receives the other colors and both
 * callbacks unchanged.
 */
package app.ui3

import actions.ClickAction

/** Content of the animated bottom sheet: a clickable surface with rounded top corners. */
class AnimatedCardContent(
    @JvmField val containerColor: Long,
    @JvmField val headerColor: Long,
    @JvmField val iconColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val onConfirm: Function0<Any?>,
    @JvmField val contentColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val visibilityScope = o as u.i
        val composer = o1 as s0.o_2
        (o2 as Number).toInt()
        val modifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.e(e1.n_2.a, 1.0f),
            0.4f
        )
        composer.W(-1240999418)
        var click = composer.L()
        // A ClickAction(4) is built and handed to g0 only when L() returns Composer.Empty. On any
        // other pass, whatever L() returned is used as the handler, so the same instance keeps
        // serving clicks.
        if (click === androidx.compose.runtime.Composer.Empty) {
            click = ClickAction(4)
            composer.g0(click)
        }
        val onClick = click as Function0<Any?>
        composer.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 6)
        val radius = 24f
        // The first two corner arguments get the 24f radius and the last two get 0.
        val shape = g0.e.b(radius, radius, 0.0f, 0.0f, 12)
        val onConfirm = this.onConfirm
        val contentColor = this.contentColor
        val headerColor = this.headerColor
        val iconColor = this.iconColor
        val borderColor = this.borderColor
        val onDismiss = this.onDismiss
        // The content block captures only the values copied into locals above. containerColor is
        // not among them and goes only to the surface call.
        val content = a1.i.b(-1733177482, BottomSheetContent(headerColor, iconColor, borderColor, onDismiss, onConfirm, contentColor), composer)
        p0.a5_2.a(clickableModifier, shape, containerColor, 0L, 0.0f, 16f, null, content, composer, 12779520, 88)
        return Unit
    }
}
