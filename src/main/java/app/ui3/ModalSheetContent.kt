/*
 * Composable sheet content that shows uiState's selected subject in NotesScreenUtils.SubjectCard,
 * with colours from sheetStyle, sizes from itemStyle, and expanded and dragHandle passed through.
 * Its select callback is a StateCallback over uiState with code 16.
 */
package app.ui3

import app.notes.NotesScreenUtils

class ModalSheetContent(
    val sheetStyle: ThemeColors6,
    val itemStyle: ResponsiveDimens,
    val expanded: Boolean,
    val dragHandle: Boolean,
    val uiState: s0.s0_2<ScreenState3>
) : Function3<androidx.compose.foundation.layout.ColumnScope, s0.o_2, Int, Unit> {
    override fun invoke(
        sheetScope: androidx.compose.foundation.layout.ColumnScope,
        composer: s0.o_2,
        bits: Int
    ) {
        // With bits 0x10 the mask gives 16, so if composer.C() is also true the body is skipped
        // through Q(); bits 0x11 give 17 and the card is always drawn.
        if ((bits and 0x11) == 16 && composer.C()) {
            composer.Q()
            return
        }

        // Precondition: selectedSubject must be set before this sheet composes, or !! throws
        // NullPointerException.
        val subject = uiState.value.selectedSubject!!
        val onPrimaryColor = sheetStyle.onPrimaryColor
        val secondaryColor = sheetStyle.secondaryColor
        val tertiaryColor = sheetStyle.tertiaryColor
        val secondaryLabel = itemStyle.progressFontSize
        val headerFontSize = itemStyle.headerFontSize
        val layoutPadding = itemStyle.layoutPadding

        composer.W(-652348123)
        var onSelect = composer.L()
        // A slot still holding Composer.Empty means no callback is stored yet, so one is built and
        // handed to g0.
        if (onSelect == androidx.compose.runtime.Composer.Empty) {
            onSelect = StateCallback(uiState, 16)
            composer.g0(onSelect)
        }
        composer.p(false)

        NotesScreenUtils.SubjectCard(
            subject,
            onPrimaryColor,
            secondaryColor,
            tertiaryColor,
            secondaryLabel,
            headerFontSize,
            layoutPadding,
            expanded,
            dragHandle,
            onSelect as Function1<Any?, Unit>,
            composer,
            805306368
        )
    }
}
