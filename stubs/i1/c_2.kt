// Obfuscated name for Compose's CacheDrawScope (androidx.compose.ui.draw): the scope of a
// drawWithCache block. a is its cache parameters (e() the packed size, the layout direction), and
// a(block) is onDrawWithContent, whose result keeps the block for the draw pass.
package i1

class c_2(@JvmField val a: Params) {
    /** BuildDrawCacheParams: what the cached drawing depends on. */
    interface Params {
        /** The size to draw at, a packed Size. */
        fun e(): Long
        val layoutDirection: y2.k_2
    }

    /** DrawResult: the block to run on each draw. */
    class DrawResult(val block: (n1.d_2) -> Unit)

    /** onDrawWithContent. */
    fun a(block: (n1.d_2) -> Unit): DrawResult = DrawResult(block)
}
