// Obfuscated name for an R8-merged class of outlined calls; h is
// AwaitPointerEventScope.awaitPointerEvent() with its default pass; k is Spacer(Modifier.width(gap))
// followed by the text size in sp that the caller's Text takes.
package ub

object j_2 {
    @JvmStatic
    suspend fun h(scope: x1.y_2): x1.h_2 = scope.awaitPointerEvent()

    /** Spacer(modifier.width(gap.dp)), then returns sp.sp as a packed TextUnit. */
    @JvmStatic
    fun k(modifier: androidx.compose.ui.Modifier, gap: Float, composer: s0.o_2, sp: Int): Long {
        androidx.compose.foundation.layout.Spacer(androidx.compose.foundation.layout.c_2.q(modifier, gap))
        return v1.c_2.E(sp)
    }
}
