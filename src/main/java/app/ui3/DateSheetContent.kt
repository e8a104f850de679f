/*
 * Fills a lazy-list scope with one row per entry of subjects and an optional footer. The row
 * count, two lambdas over subjects and a RowContent holding subjects plus the shared state holders
 * go to scope.b0 in a single call. The footer, built from the timing fields, updatedAt and
 * footerState, is added afterwards and only when showFooter is true.
 */
package app.ui3

import android.content.Context

/**
 * Content of a LazyColumn: one item per entry of [subjects], followed by a footer item
 * when [showFooter] is set.
 */
class DateSheetContent(
    val subjects: List<*>,
    val showFooter: Boolean,
    val startTime: Long,
    val endTime: Long,
    val refreshInterval: Long,
    val cacheDuration: Long,
    val isCompact: Boolean,
    val headerState: s0.s0_2,
    val listState: s0.s0_2,
    val itemState: s0.s0_2,
    val selectionState: s0.s0_2,
    val context: Context,
    val dialogState: s0.s0_2,
    val sheetState: s0.s0_2,
    val loadingState: s0.s0_2,
    val errorState: s0.s0_2,
    val scrollState: s0.s0_2,
    val updatedAt: Long,
    val footerState: s0.s0_2
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as b0.i
        val selection = SelectionState(17)
        // With an empty subjects list, b0 receives a count of 0.
        val count = subjects.size
        val itemLambda = q0.o0_2(29, selection, subjects)
        val itemTypeLambda = c1.a_2(20, subjects)
        // refreshInterval reaches only the rows, while updatedAt and footerState reach only the
        // footer.
        val content = RowContent(
            subjects, startTime, endTime, refreshInterval, cacheDuration, isCompact,
            headerState, listState, itemState, selectionState, context, dialogState,
            sheetState, loadingState, errorState, scrollState
        )
        val lambda = a1.d_2(-632812321, content, true)
        scope.b0(count, itemLambda, itemTypeLambda, lambda)
        // This runs after the b0 call, so the footer is added after the rows.
        if (showFooter) {
            val footer = ItemCardContent(startTime, endTime, isCompact, cacheDuration, updatedAt, footerState)
            val footerLambda = a1.d_2(-1016754395, footer, true)
            a0.u_2.n(scope, footerLambda, 2)
        }
        return Unit
    }
}
