// Obfuscated name for an R8-merged class of Compose UI node helpers (androidx.compose.ui.node):
// f pops the last node of a walk's stack (MutableVector.pop), null when there is none.
package d2

object f_2 {
    @JvmStatic
    fun f(stack: u0.d_2?): e1.p_2? =
        if (stack == null || stack.a == 0) null else stack.c(stack.a - 1) as e1.p_2
}
