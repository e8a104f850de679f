package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.list.CallbackRouter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save of "Edit Profile" (ContentUpdater case 2): the edited fields go to Users/{uid}; once
 * stored, the edit cache (CallbackRouter 9) and the profile cache (CallbackRouter 11, which also
 * ends loading and says so) follow, and [onSaved] runs. A failure ends loading with its message.
 */
suspend fun SaveProfileHelper(
    data: EditableUserData,
    editCache: EditProfileCache,
    context: Context,
    onSaved: Function0<Any?>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String>
) = withContext(Dispatchers.Main) {
    val user = FirebaseAuth.getInstance().currentUser
    if (user == null) {
        loadingState.value = false
        errorState.value = "User not authenticated"
        return@withContext
    }
    val saved = data.copy(profileUpdateCount = data.profileUpdateCount + 1)
    val updates = hashMapOf<String, Any>(
        "fullName" to saved.fullName,
        "username" to saved.username,
        "class" to saved.selectedClass,
        "province" to saved.selectedProvince,
        "lastProfileUpdate" to saved.lastProfileUpdate,
        "profileUpdateCount" to saved.profileUpdateCount,
        "currentMonthYear" to saved.currentMonthYear
    )
    val profile = mutableStateOf<UserData?>(null)
    val onError = { message: String ->
        errorState.value = message
        loadingState.value = false
    }
    FirebaseFirestore.getInstance().collection("Users").document(user.uid).update(updates)
        .addOnSuccessListener(FirebaseCallback(CallbackRouter(captured = DispatchAction(editCache = editCache, editableUserData = saved, context = context, onClearFocus = { onSaved(); Unit }, editState = profile), caseId = 9), 22))
        .addOnSuccessListener(FirebaseCallback(CallbackRouter(captured = DispatchAction(editableUserData = saved, profileCache = ProfileCache(context), context = context, editState = profile, isEditing = loadingState), caseId = 11), 23))
        .addOnFailureListener(FirebaseCallback(onError, 15))
}
