/*
 * Handles a class pick by writing the tapped name into the selected-class state; nothing else it
 * holds changes.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * A tap on a class in the class sheet (BottomSheetContent kind 0): the class becomes the selected
 * one. The first commit's calls hand it the context, scope, screen state and class list as well;
 * selecting reads none of them.
 */
class ClassSelectionHandler(
    val context: Context,
    val scope: CoroutineScope,
    val selectedClassState: MutableState<*>,
    val viewModelState: MutableState<*>,
    val classListState: State<*>,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(selectedClass: String) {
        // The state is star-projected, so it is cast to MutableState<Any?> before it can be
        // written. The same state object is updated, so every reader of it sees the new class.
        @Suppress("UNCHECKED_CAST")
        (selectedClassState as MutableState<Any?>).value = selectedClass
    }
}
