package app.ui3

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend function value over context, query, flag and collector. Its constructor values,
 * including index, go to the loader unchanged on each call.
 */
class StoreLoadJob(
    private val firestore: FirebaseFirestore,
    private val dataSource: SubjectRepository,
    private val scopeHolder: ActionCallback,
    private val index: Int
) : suspend (Context, String, Boolean, ValueCallback2) -> Unit {
    override suspend fun invoke(context: Context, query: String, enabled: Boolean, collector: ValueCallback2) {
        // The loader runs on the IO dispatcher; its result is not used here.
        withContext(
            Dispatchers.IO,
            FirestoreContentLoader(context, query, enabled, firestore, collector, dataSource, scopeHolder, index)
        )
    }
}
