/*
 * Composes the body of a subject list inside the padding handed to it. While isLoading is true and
 * subjects is empty, it shows LoadingPlaceholderItems. Otherwise it splits subjects into rows of
 * columns, inserts "banner_ad_" string markers, and gives that list to LazyListContent2. Both
 * paths pass their content to ua.b_2.d with the same modifier stack. Afterwards it may add
 * ScreenContent3 through c6.f_2.c while loading with subjects present, and a p0.g3_2.a sheet with
 * ModalSheetContent2 when a paper is selected. Each content lambda and dismiss handler is kept in
 * the composer and rebuilt only when its checked inputs change.
 */
package app.ui3

import android.content.Context
import android.util.Log

/**
 * Of the s0.s0_2 holders, only isLoading, subjects, sheetVisible, selectedPaper and
 * downloadEnabled are read here. The rest are handed on to LazyListContent2, ResetFormAction2 or
 * ModalSheetContent2.
 */
class SubjectListBody(
    val colors:           ThemeColors2,
    val horizontalPadding: Float,
    val cornerRadius:      Float,
    val columns:           Int,
    val expanded:          Boolean,
    val highlighted:       Boolean,
    val searchQuery:       s0.s0_2<String>,
    val sortOrder:         s0.s0_2<String>,
    val filterState:       s0.s0_2<String>,
    val isLoading:         s0.s0_2<Boolean>,
    val subjects:          s0.s0_2<List<Any>>,
    val selectedFilter:    s0.s0_2<String>,
    val selectedPaper:     s0.s0_2<Any?>,
    val sheetVisible:      s0.s0_2<Boolean>,
    val downloadEnabled:   s0.s0_2<Boolean>,
    val context:           Context,
    val navigator:         kotlinx.coroutines.CoroutineScope,
    val pageIndex:         s0.s0_2<Int>,
    val yearFilter:        s0.s0_2<String>,
    val levelFilter:       s0.s0_2<String>,
    val favorites:         s0.s0_2<Any?>,
    val reviewState:       s0.s0_2<Any?>,
    val progressState:     s0.s0_2<Any?>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val paddingValues = o as androidx.compose.foundation.layout.PaddingValues
        val composer = o1 as s0.o_2
        val changed = (o2 as Number).toInt()
        var dirty = changed
        // Mask 6 holds the paddingValues bits. When none are set, composer.f decides between 4 and
        // 2.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.f(paddingValues)) 4 else 2)
        }
        // Mask 0x13 keeps bits 16, 2 and 1, and 18 needs 16 and 2 with bit 1 clear. A changed of
        // 16 with f false gives 18, so Q() runs if composer.C() is true.
        if ((dirty and 0x13) == 18 && composer.C()) {
            composer.Q()
        } else {
            val showLoading = isLoading.value
            val shape = l1.o0_2.a
            val modifierCompanion = e1.n_2.a
            val empty = androidx.compose.runtime.Composer.Empty
            // The placeholder appears only while subjects is empty. Loading with data already
            // present keeps the list and adds the overlay further down instead.
            if (showLoading && subjects.value.isEmpty()) {
                composer.W(-1035418381)
                val modifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                            colors.primaryColor,
                            shape
                        ),
                        paddingValues
                    ),
                    horizontalPadding, 0.0f, 2
                )
                val spacing = a0.f_2(cornerRadius)
                val contentPadding = androidx.compose.foundation.layout.b_2.a(1, 16)
                composer.W(-33387211)
                // Placeholder content depends only on these four values, so a change in colors or
                // in any state holder does not rebuild it.
                val invalid = composer.c(cornerRadius) or composer.d(columns) or composer.g(expanded) or composer.g(highlighted)
                var content = composer.L()
                if (invalid || content === empty) {
                    content = LoadingPlaceholderItems(cornerRadius, columns, expanded, highlighted)
                    composer.g0(content)
                }
                val listContent = content as Function1<*, *>
                composer.p(false)
                ua.b_2.d(384, 234, spacing, contentPadding, null, null, modifier, composer, listContent, null, false)
                composer.p(false)
            } else {
                composer.W(-1034301978)
                val subjectsValue = subjects.value
                composer.W(-33364078)
                val listChanged = composer.f(subjectsValue) or composer.d(columns)
                var items = composer.L()
                // The item list, banners included, is rebuilt only when subjectsValue or columns
                // differ or nothing is stored yet.
                if (listChanged || items === empty) {
                    // chunked throws IllegalArgumentException unless columns is positive. For
                    // example, 7 subjects with columns 3 give rows of 3, 3 and 1.
                    val rows = subjects.value.chunked(columns)
                    val itemList = ArrayList<Any?>()
                    items = itemList
                    // A banner ad entry follows every third row, except after the last one
                    rows.forEachIndexed { index, row ->
                        itemList.add(row as List<*>)
                        // With 7 rows (indices 0 to 6), markers banner_ad_2 and banner_ad_5 follow
                        // indices 2 and 5. With exactly 6 rows, index 5 is the last row, so only
                        // banner_ad_2 is added.
                        if ((index + 1) % 3 == 0 && index < rows.size - 1) {
                            itemList.add("banner_ad_$index")
                            Log.d("PastPapers", "Adding banner ad after row ${index + 1}")
                        }
                    }
                    val itemCount = itemList.size
                    val rowCount = rows.size
                    val subjectCount = subjects.value.size
                    Log.d(
                        "PastPapers",
                        a0.u_2.y(itemCount, rowCount, "Built list with ", " items (", " rows, ").append(subjectCount)
                            .append(" subjects)").toString()
                    )
                    // The built list is stored only on a rebuild; otherwise the earlier list is
                    // reused as it is.
                    composer.g0(items)
                }
                val list = items as List<*>
                composer.p(false)
                val modifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f),
                            colors.primaryColor,
                            shape
                        ),
                        paddingValues
                    ),
                    horizontalPadding, 0.0f, 2
                )
                val spacing = a0.f_2(cornerRadius)
                val contentPadding = androidx.compose.foundation.layout.b_2.a(1, 16)
                composer.W(-33321314)
                // selectedFilter, selectedPaper and sheetVisible are not checked, so a cached
                // LazyListContent2 keeps the holder objects it was first built with.
                val invalid = composer.h(list) or composer.c(cornerRadius) or composer.f(colors) or
                    composer.g(highlighted) or composer.g(expanded) or composer.f(searchQuery) or
                    composer.f(sortOrder) or composer.f(filterState) or composer.d(columns)
                var content = composer.L()
                if (invalid || content === empty) {
                    content = LazyListContent2(
                        list, selectedFilter, cornerRadius, columns, colors, highlighted, expanded,
                        searchQuery, sortOrder, filterState, selectedPaper, sheetVisible
                    )
                    composer.g0(content)
                }
                val listContent = content as Function1<*, *>
                composer.p(false)
                ua.b_2.d(384, 234, spacing, contentPadding, null, null, modifier, composer, listContent, null, false)
                composer.p(false)
            }
            composer.W(-33246923)
            // This condition is the loading counterpart of the placeholder case, with subjects
            // non-empty instead of empty, so the placeholder and this overlay never appear
            // together.
            if (isLoading.value && !subjects.value.isEmpty()) {
                composer.W(-33245916)
                var dismiss = composer.L()
                // No inputs are checked, so g6.e(4) is built once and reused while the slot holds
                // it.
                if (dismiss === empty) {
                    dismiss = g6.e(4)
                    composer.g0(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                composer.p(false)
                c6.f_2.c(onDismiss, null, a1.i.b(1334617452, ScreenContent3(colors, 0), composer), composer, 390, 2)
            }
            composer.p(false)
            // All three conditions must hold: a visible flag alone, without a selected paper or
            // with downloadEnabled false, shows no sheet.
            if (sheetVisible.value && selectedPaper.value != null && downloadEnabled.value) {
                val sheetState = p0.g3_2.f(composer, 6, 2)
                composer.W(-33187715)
                // The dismiss handler tracks only the three filter holders. sheetVisible and
                // selectedPaper stay as they were first passed.
                val invalid = composer.f(searchQuery) or composer.f(sortOrder) or composer.f(filterState)
                var dismiss = composer.L()
                if (invalid || dismiss === empty) {
                    dismiss = ResetFormAction2(sheetVisible, selectedPaper, searchQuery, sortOrder, filterState, 0)
                    composer.g0(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                composer.p(false)
                val containerColor = colors.sheetContainerColor
                val contentColor = colors.sheetContentColor
                val dragHandle = a1.i.b(1992719749, ScreenContent3(colors, 1), composer)
                p0.g3_2.a(
                    onDismiss, null, sheetState, 0.0f, null, containerColor, contentColor, 0.0f, 0L, dragHandle, null, null,
                    a1.i.b(
                        -1684667707,
                        ModalSheetContent2(
                            searchQuery, sortOrder, filterState, colors, highlighted, expanded, context, navigator,
                            pageIndex, selectedPaper, yearFilter, levelFilter, favorites, reviewState, isLoading,
                            selectedFilter, progressState
                        ),
                        composer
                    ),
                    composer, 805306368, 3482
                )
            }
        }
        return Unit
    }
}
