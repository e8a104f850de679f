// Obfuscated name for an R8-merged class of lambdas chosen by kind. Kind 18: Material3
// AnchoredDraggableState's snap to a target under its drag mutex (a the state, b the target).
package d0

class g_2(val kind: Int, val a: Any?, val b: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            18 -> {
                val state = a as q0.n_2
                state.currentValue = b
                state.dragTarget = null
            }
            else -> throw UnsupportedOperationException("lambda kind $kind")
        }
    }
}
