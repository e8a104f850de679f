package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import app.notes.util.AppUtils.getPastPapersFolder
import app.notes.util.AppUtils.setBooleanState
import app.notes.util.AppUtils.showToast

class LookupCoroutine(
    val context: Context,
    val firestore: FirebaseFirestore,
    val accountState: MutableState<SubjectData?>,
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val enabledState: MutableState<Boolean>,
    val regionState: MutableState<String>,
    val resultState: MutableState<String?>,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns without a lookup when no account is set, name or email is empty, or enabledState is
     * false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        var studentClass = accountState.value ?: return
        var name = nameState.value
        if (name.isEmpty()) return
        var email = emailState.value
        if (email.isEmpty() || !enabledState.value) return
        var number = regionState.value
        // The key joins region, class id, name and email with "-". Region "R", id "7", name "N"
        // and email "E" give "R-7-N-E". Values that contain "-" can make different inputs share a
        // key.
        var cacheKey = listOf(number, studentClass.id, name, email).joinToString("-")
        // A cache hit sets the result directly and never touches the loading or error flags.
        ResultCaches.paperCache.get(cacheKey)?.let {
            resultState.value = it as String
        } ?: run {
            if (isNetworkAvailable(context)) {
                setBooleanState(loadingState, true)
                var number = getPastPapersFolder(regionState.value)

                // The class id is the document id inside the region's past-papers collection.
                firestore.collection(number).document(studentClass.id).get()
                    .addOnSuccessListener(
                        FirebaseCallback(
                            PaperUrlResolver(
                                cacheKey,
                                nameState,
                                emailState, resultState, errorState, loadingState
                            ),
                            13
                        )
                    )
                    .addOnFailureListener(LoadErrorListener(loadingState, errorState, 3))
            } else {
                // When offline with no cached result, only a toast is shown, and the loading and
                // error states stay as they were.
                showToast(context, "No internet connection. Please check your network.")
            }
        }
    }
}
