/*
 * Loads a subject's chapters for the selected year, first from ResultCaches and otherwise from
 * Firestore. Success goes through FirebaseCallback into ContentUpdater, and failure goes through
 * LoadErrorListener, which receive the subjects, loading and error states. Without a network, only
 * a toast is shown.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import app.notes.util.AppUtils

class SubjectLoader(
    private val context: Context,
    private val firestore: FirebaseFirestore,
    private val selectedSubject: MutableState<Any?>,
    private val enabled: MutableState<Any?>,
    private val year: MutableState<Any?>,
    private val subjects: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Does nothing unless a subject is selected and enabled holds true. enabled must hold a
        // Boolean, or the cast throws.
        if (selectedSubject.value as SubjectData? != null && enabled.value as Boolean) {
            // The cache key is year, '-', subject id, so "2023" and id "math" give "2023-math".
            val subject = "${year.value as String}-${(selectedSubject.value as SubjectData?)!!.id}"

            val cachedChapters = ResultCaches.subjectCache[subject] as List<Map<String, Any>>?

            if (cachedChapters != null) {
                // A cache hit fills subjects directly and leaves loading untouched.
                subjects.value = cachedChapters
            } else {
                if (AppUtils.isNetworkAvailable(context)) {
                    // The loading flag is raised before the request. Only the listeners receive
                    // the loading state afterwards.
                    AppUtils.setBooleanState(loading as MutableState<Boolean>, true)
                    val onLoaded = ContentUpdater(subjects,
                        year,
                        selectedSubject,
                        error,
                        loading,
                        0)

                    firestore.collection(AppUtils.getPastPapersFolder(year.value as String))
                        .document((selectedSubject.value as SubjectData?)!!.id).get()
                        .addOnSuccessListener(FirebaseCallback(onLoaded, 11))
                        .addOnFailureListener(LoadErrorListener(loading, error, 1))
                } else {
                    // When offline with no cached entry, loading, error and subjects stay
                    // unchanged.
                    AppUtils.showToast(context, "No internet connection. Please check your network.")
                }
            }
        }
    }
}
