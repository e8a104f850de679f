package app.ui3

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend function value over context, query, flag and collector. Its constructor values,
 * including index, go to the loader unchanged on each call.
 */
class StoreLoadJob(
    private val firestore: FirebaseFirestore,
    private val dataSource: CoroutineScope,
    private val scopeHolder: Any,
    private val index: Int
) : suspend (Context, String, Boolean, (Any?) -> Any?) -> Unit {
    override suspend fun invoke(context: Context, query: String, enabled: Boolean, collector: (Any?) -> Any?) {
        // The loader runs on the IO dispatcher; its result is not used here. index picks the
        // screen's Firestore loader.
        withContext(Dispatchers.IO) {
            val onResult: (Any?) -> Unit = { collector(it) }
            // Notes and test papers take the whole document to their parser, the others one entry
            // at a time.
            @Suppress("UNCHECKED_CAST")
            val entryParser = scopeHolder as? (String, Map<String, Any?>?) -> Any?
            @Suppress("UNCHECKED_CAST")
            when (index) {
                0 -> loadDateSheetsFromFirestore(context, query, enabled, firestore, onResult, dataSource, entryParser!!)
                1 -> loadGazetteFromFirestore(context, query, enabled, firestore, onResult, dataSource, entryParser!!)
                2 -> loadObneTroFromFirestore(context, query, enabled, firestore, onResult, dataSource, entryParser!!)
                3 -> FirestoreSubjectLoader(context, query, enabled, firestore, collector, dataSource, scopeHolder as (Map<String, Any?>) -> Any?, 0).invoke(this)
                4 -> loadPairingFromFirestore(context, query, enabled, firestore, onResult, dataSource, entryParser!!)
                5 -> loadQuizFromFirestore(context, query, enabled, firestore, onResult, dataSource, entryParser!!)
                6 -> FirestoreSubjectLoader(context, query, enabled, firestore, collector, dataSource, scopeHolder as (Map<String, Any?>) -> Any?, 1).invoke(this)
                else -> loadBooksFromFirestore(context, query, enabled, firestore, onResult, dataSource, entryParser!!)
            }
        }
    }

    /** The screens' cache loaders call the load by this name. */
    suspend fun refreshSubjects(context: Context, query: String, enabled: Boolean, collector: (Any?) -> Any?) =
        invoke(context, query, enabled, collector)
}
