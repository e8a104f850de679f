/*
 * A single-argument function whose behaviour is fixed by kind. Kind 0 casts to PlacementScope and
 * returns Unit. Kind 1 reads the value as an Int and returns null. Any other kind builds a
 * LazyStaggeredGridState from a list. The companion holds one shared instance per kind.
 */
package app.lambda

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.layout.Placeable.PlacementScope

class SwitchFunction(arity: Int, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> {
            v as PlacementScope?
            Unit
        }
        1 -> {
            (v as Number).toInt()
            null
        }
        else -> {
            val list = v as List<*>
            // The list must have at least two elements, the first two being IntArrays, or this
            // throws.
            LazyStaggeredGridState(list[0] as IntArray, list[1] as IntArray)
        }
    }

    companion object {
        @JvmField
        val RETURN_UNIT = SwitchFunction(1, 0)

        @JvmField
        val RETURN_NULL = SwitchFunction(1, 1)

        @JvmField
        val LIST_TO_PAIR = SwitchFunction(1, 2)
    }
}
