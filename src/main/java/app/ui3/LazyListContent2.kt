/*
 * Wraps spacing, count, expanded and selected in an ItemListContent2, keys it with 1756136765
 * through a1.d_2, and passes it to b0.
 */
package app.ui3

class LazyListContent2(
    private val spacing: Float,
    private val count: Int,
    private val expanded: Boolean,
    private val selected: Boolean
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?): Unit {
        val lazyScope = scope as b0.i
        val itemContent =ItemListContent2(spacing, count, expanded, selected)
        val content = a1.d_2(1756136765, itemContent, true)
        lazyScope.b0(
            6,
            null,
            b0.r_2.c,
            content
        )
        return Unit
    }
}
