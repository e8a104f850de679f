package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tasks.LaunchedTask

/**
 * One action type serves three call sites. The constructor sets kind, and invoke casts the untyped
 * fields back according to kind. Pairing a kind with the wrong fields fails only when invoked.
 */
class DispatchAction : () -> Unit {
    val kind: Int
    val state: MutableState<*>
    val receiver: Any
    val payload: Any
    val context: Context
    val completion: Any

    /**
     * Kind 0: receiver is the edit cache, payload the edited data, and completion the clear-focus
     * callback.
     */
    constructor(editCache: EditProfileCache, editableUserData: EditableUserData, context: Context, onClearFocus: () -> Unit, editState: MutableState<UserData?>) {
        this.kind = 0
        this.receiver = editCache
        this.payload = editableUserData
        this.context = context
        this.completion = onClearFocus
        this.state = editState
    }

    /**
     * Kind 2 reaches the else branch of invoke. Here completion holds the dialog-visibility state.
     */
    constructor(pendingState: MutableState<PdfDownloadInfo?>, scope: CoroutineScope, viewModel: StateViewModel, context: Context, isDialogVisible: MutableState<Boolean>) {
        this.kind = 2
        this.state = pendingState
        this.receiver = scope
        this.payload = viewModel
        this.context = context
        this.completion = isDialogVisible
    }

    /**
     * Kind 1: receiver is the profile cache, and completion the editing flag.
     */
    constructor(editableUserData: EditableUserData, profileCache: ProfileCache, context: Context, editState: MutableState<UserData?>, isEditing: MutableState<Boolean>) {
        this.kind = 1
        this.payload = editableUserData
        this.receiver = profileCache
        this.context = context
        this.state = editState
        this.completion = isEditing
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val cache = this.receiver as EditProfileCache
                val data = this.payload as EditableUserData
                val onClearFocus = this.completion as () -> Unit
                cache.saveCachedData(data)
                // This scope is not tied to any lifecycle, so the task keeps running after the
                // screen goes away.
                CoroutineScope(Dispatchers.Main).launch(
                    block = LaunchedTask(context, onClearFocus, state, null, 3)
                )
            }
            1 -> {
                val data = this.payload as EditableUserData
                val profileCache = this.receiver as ProfileCache
                val isEditing = this.completion as MutableState<Boolean>
                val editState = this.state as MutableState<UserData?>
                // Arguments are positional, so their order must match UserData's constructor
                // parameters.
                editState.value = UserData(
                    data.studentId,
                    data.fullName,
                    data.email,
                    data.username,
                    data.selectedClass,
                    data.selectedProvince,
                    data.profilePicture,
                    data.loginMethod,
                    data.emailVerified,
                    data.lastProfileUpdate,
                    data.profileUpdateCount,
                    data.currentMonthYear
                )
                // The value was just assigned a non-null UserData, so this cannot throw.
                profileCache.saveProfile(editState.value!!)
                isEditing.value = false
                Toast.makeText(context, "Profile updated successfully!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val scope = this.receiver as CoroutineScope
                val viewModel = this.payload as StateViewModel
                val isDialogVisible = this.completion as MutableState<Boolean>
                val pendingState = this.state as MutableState<PdfDownloadInfo?>
                val value = pendingState.value
                // Work starts only when an item is pending. The dialog is closed and the pending
                // item cleared either way. The task already holds its own copy of the item, so
                // clearing the state does not affect it.
                if (value != null) {
                    scope.launch(block = LaunchedTask(viewModel, value, context, null, 7))
                }
                isDialogVisible.value = false
                pendingState.value = null
            }
        }
    }
}
