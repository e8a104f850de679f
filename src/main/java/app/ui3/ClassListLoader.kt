/*
 * Loads the list for the selected subject into resultState, from ResultCaches when it can and
 * otherwise from Firestore. load does nothing unless a subject is selected, the year is non-empty
 * and the user is logged in. A cache hit is published at once, while a miss starts an asynchronous
 * document read.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.notes.util.AppUtils
import com.google.firebase.firestore.FirebaseFirestore

class ClassListLoader(
    private val context: Context,
    private val firestore: FirebaseFirestore,
    private val classInfoState: MutableState<SubjectData?>,
    private val yearState: MutableState<String>,
    private val isLoggedInState: MutableState<Boolean>,
    private val schoolState: MutableState<String>,
    private val resultState: MutableState<List<*>?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) {
    suspend fun load() {
        val classInfo = classInfoState.value ?: return
        if (yearState.value.length > 0 && isLoggedInState.value) {
            // The cache key joins school, subject id and year with dashes; school "S", id "7" and
            // year "Y" give "S-7-Y".
            val s = schoolState.value + "-" + classInfo.id + "-" + yearState.value
            val list = ResultCaches.questionCache[s]
            if (list != null) {
                resultState.value = list as List<*>
            } else {
                if (AppUtils.isNetworkAvailable(context)) {
                    AppUtils.setBooleanState(loadingState, true)
                    val s1 = AppUtils.getPastPapersFolder(schoolState.value)
                    val task = firestore.collection(s1).document(classInfo.id).get()
                    // The updater gets the same key and state holders, cast to narrower types, so
                    // the asynchronous success path works on the states this loader reads.
                    val updater = ContentUpdater(s, yearState, resultState as MutableState<List<String>>, errorState as MutableState<String>, loadingState)
                    task.addOnSuccessListener(FirebaseCallback(updater, 12)).addOnFailureListener(
                        LoadErrorListener(
                            loadingState, errorState, 2
                        )
                    )
                } else {
                    // Offline, only a toast appears: loadingState is not set and resultState keeps
                    // its previous value.
                    AppUtils.showToast(context, "No internet connection. Please check your network.")
                }
            }
        }
    }
}
