/*
 * Composes a board and year picker sheet. It reads the current values of many state holders and
 * hands them, with remembered callbacks, to AppUtils.BoardYearPicker. Each callback lives in its
 * own replace group and is rebuilt only when the inputs that group checks change, so
 * recompositions reuse the same callback instances. Several callbacks receive the same holders the
 * sheet reads, such as visibleState, isEnabledState and subtitleState.
 */
package app.ui3

import android.content.Context
import kotlin.Unit as UnitResult
import app.notes.util.AppUtils
import common.ContextCallback
import events.ClickCallback
import helpers.ComposerHelpers
import runtime.Composer
import runtime.ComposerDefaults
import runtime.MutableState

class ModalSheetContent2(
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val nameState: MutableState<String>,
    val palette: ThemePalette,
    val isVisible: Boolean,
    val isDismissable: Boolean,
    val context: Context,
    val navigator: ClickCallback,
    val selectionState: MutableState<String>,
    val boardState: MutableState<SubjectData?>,
    val visibleState: MutableState<Boolean>,
    val isEnabledState: MutableState<Boolean>,
    val boardsState: MutableState<List<String>>,
    val boardIdsState: MutableState<List<String>>,
    val isRefreshingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val labelState: MutableState<String>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as Composer
        val changedFlags = (changed as Number).toInt()
        // When the changed flags masked with 0x11 equal 16 and the composer is skipping, the whole
        // body is skipped.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // boardState must hold a value when this runs. A null here throws before anything is
            // drawn.
            val subject = boardState.value!!
            val title = titleState.value
            val subtitle = subtitleState.value
            val showBoards = visibleState.value
            val showReset = isEnabledState.value
            // Each callback is remembered in its own replace group and recreated when its inputs change.
            composer.startReplaceGroup(-706579369)
            // The show-boards and show-reset callbacks check no inputs, so each is created once
            // and then reused.
            var showBoardsValue = composer.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (showBoardsValue === empty) {
                showBoardsValue = StateCallback(visibleState as androidx.compose.runtime.MutableState<Any?>, 22)
                composer.updateRememberedValue(showBoardsValue)
            }
            val onShowBoardsChange = showBoardsValue as Function1<Any?, Any?>
            // endAndStartGroup closes the show-boards group and opens the show-reset group. Its
            // result is compared to EMPTY like a remembered value.
            var showResetValue = ComposerHelpers.endAndStartGroup(composer, false, -706577226)
            if (showResetValue === empty) {
                showResetValue = StateCallback(isEnabledState as androidx.compose.runtime.MutableState<Any?>, 23)
                composer.updateRememberedValue(showResetValue)
            }
            val onShowResetChange = showResetValue as Function1<Any?, Any?>
            composer.end(false)
            composer.startReplaceGroup(-706575147)
            // The dismiss callback is rebuilt whenever the composer reports a change for any of
            // the title, subtitle or name holders.
            val titlesChanged = composer.changed(titleState) or composer.changed(subtitleState)
            val dismissInputsChanged = titlesChanged or composer.changed(nameState)
            var dismissBoardsValue = composer.rememberedValue()
            if (dismissInputsChanged || dismissBoardsValue === empty) {
                dismissBoardsValue = SheetStateAction(titleState, subtitleState, nameState, 0)
                composer.updateRememberedValue(dismissBoardsValue)
            }
            val onDismissBoards = dismissBoardsValue as Function1<Any?, Any?>
            composer.end(false)
            composer.startReplaceGroup(-706569290)
            val subtitleChanged = composer.changed(subtitleState)
            var dismissResetValue = composer.rememberedValue()
            // Keyed only on subtitleState, the one holder this callback receives.
            if (subtitleChanged || dismissResetValue === empty) {
                dismissResetValue = StateCallback(subtitleState as androidx.compose.runtime.MutableState<Any?>, 24)
                composer.updateRememberedValue(dismissResetValue)
            }
            val onDismissReset = dismissResetValue as Function1<Any?, Any?>
            composer.end(false)
            val boards = boardsState.value
            val boardIds = boardIdsState.value
            val selectedName = nameState.value
            val isLoading = isRefreshingState.value
            val surface = palette.surfaceColor
            val text = palette.textColor
            val divider = palette.dividerColor
            val primary = palette.primaryColor
            val error = errorState.value
            composer.startReplaceGroup(-706550147)
            // A changed context instance rebuilds the string lookup callback.
            val contextChanged = composer.changedInstance(context)
            var getStringValue = composer.rememberedValue()
            if (contextChanged || getStringValue === empty) {
                getStringValue = ContextCallback(context, 5)
                composer.updateRememberedValue(getStringValue)
            }
            val getString = getStringValue as Function2<Any?, Any?, Any?>
            composer.end(false)
            composer.startReplaceGroup(-706538468)
            val holderContextChanged = composer.changedInstance(context)
            val navigatorChanged = holderContextChanged or composer.changedInstance(navigator)
            // The holder is keyed on context, navigator and selectionState. labelState is passed
            // in but not checked, so a new labelState alone keeps the old holder.
            val holderInputsChanged = navigatorChanged or composer.changed(selectionState)
            var holderValue = composer.rememberedValue()
            if (holderInputsChanged || holderValue === empty) {
                holderValue = ModalSheetContentHolder(context, navigator, labelState, selectionState)
                composer.updateRememberedValue(holderValue)
            }
            val getBoardNameForDatabase = holderValue as Function2<Any?, Any?, Any?>
            composer.end(false)
            // Every value is passed as read in this composition. isVisible and isDismissable come
            // from the constructor, not from state.
            AppUtils.BoardYearPicker(subject, title, subtitle, showBoards, showReset, onShowBoardsChange, onShowResetChange, onDismissBoards, onDismissReset, boards, boardIds, selectedName, isLoading, surface, text, divider, primary, isVisible, isDismissable, context, error, getString, getBoardNameForDatabase, composer, 1769472)
        }
        return UnitResult
    }
}
