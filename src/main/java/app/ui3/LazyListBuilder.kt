/*
 * Declares the list's items in one call to p1.b0. The count is the size of model.items, the key
 * and content-type objects are built over the same list, and ListItemContent receives the
 * paddings, spacing, header flag and click callback.
 */
package app.ui3

// LazyColumn body: one item per entry of the model's list.
class LazyListBuilder(
    val model: ListUiState,
    val paddingStart: Long,
    val paddingTop: Long,
    val paddingEnd: Long,
    val paddingBottom: Long,
    val spacing: Long,
    val showHeader: Boolean,
    val onItemClick: Function1<Any?, Any?>,
) : Function1<b0.i, Unit> {
    override fun invoke(p1: b0.i) {
        val items = model.items
        val keySelector = ag.n_2(13)
        val size = items.size
        val key = q0.o0_2(19, keySelector, items)
        val contentType = b2.t0_2(8, items)
        val content = ListItemContent(items, paddingStart, paddingTop, paddingEnd, paddingBottom, spacing, showHeader, onItemClick)
        p1.b0(size, key, contentType, a1.d_2(-632812321, content, true))
    }
}
