// Stand-in for Coil's Size (coil.size), under the name the decoder uses: the size asked for, each side
// a pixel count or undefined; ORIGINAL keeps the source size.
package sizing

class TargetSize(val width: Dimension, val height: Dimension) {
    companion object {
        @JvmField
        val ORIGINAL = TargetSize(Dimension.Undefined, Dimension.Undefined)
    }
}

/** Coil's Dimension: a pixel count, or undefined. */
sealed class Dimension {
    class Pixels(val px: Int) : Dimension()

    object Undefined : Dimension()
}
