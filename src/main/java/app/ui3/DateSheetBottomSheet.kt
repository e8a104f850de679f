/*
 * Supplies bottom-sheet content for the selectedSubject of the ScreenState2 held in sheetState. It
 * reads three font sizes from style, gets a callback tied to sheetState, and hands everything to
 * TestPaperUtils.SubjectCategoryList.
 */
package app.ui3

import app.testpapers.TestPaperUtils

/**
 * Content of a ModalBottomSheet for the subject selected in [sheetState].
 */
class DateSheetBottomSheet(
    val startPadding: Long,
    val endPadding: Long,
    val spacing: Long,
    val style: ResponsiveSizes,
    val isDismissible: Boolean,
    val isDraggable: Boolean,
    val sheetState: s0.s0_2
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as s0.o_2
        val changed = p3 as Int
        // Skip test: masking with 17 gives 16 only when bit 16 is set and bit 1 clear, so 16
        // qualifies and 17 does not; C() must also return true.
        if ((changed and 17) == 16 && composer.C()) {
            composer.Q()
        } else {
            val state = sheetState.value as ScreenState2
            // A null selectedSubject throws NullPointerException here.
            val subject = state.selectedSubject!!
            val bodyFontSize = style.bodyFontSize
            val captionFontSize = style.captionFontSize
            val buttonFontSize = style.buttonFontSize
            composer.W(636706130)
            var callback = composer.L()
            // DocumentCallbacks(sheetState, 5) is built only when L() returns Composer.Empty;
            // otherwise the value L() returned is used.
            if (callback === androidx.compose.runtime.Composer.Empty) {
                callback = DocumentCallbacks(sheetState, 5)
                composer.g0(callback)
            }
            val onYearSelected = callback as Function1<Any?, Any?>
            composer.p(false)
            TestPaperUtils.SubjectCategoryList(
                subject, startPadding, endPadding, spacing, bodyFontSize, captionFontSize, buttonFontSize,
                isDismissible, isDraggable, onYearSelected, composer, 805306368
            )
        }
        return Unit
    }
}
