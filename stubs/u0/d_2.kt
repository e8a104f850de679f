// Obfuscated name for Compose's MutableVector (androidx.compose.runtime.collection.MutableVector): a
// growable array; a is its size, b adds at the end, c removes at an index.
package u0

class d_2(initial: Array<out Any?>) {
    private var content: Array<Any?> = arrayOf<Any?>(*initial)

    @JvmField var a: Int = 0

    fun b(element: Any?): Boolean {
        if (a == content.size) content = content.copyOf(maxOf(1, content.size * 2))
        content[a++] = element
        return true
    }

    fun c(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, a - index - 1)
        content[--a] = null
        return removed
    }

    fun add(element: Any?): Boolean = b(element)
}
