package app.ui3

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Success side of the notes (kind 0) and test papers (kind 1) loads: the document is handed to
 * FirestoreDocumentSyncCoroutine on the IO dispatcher, which parses, caches and delivers it.
 */
class SnapshotHandler(
    private val scope: CoroutineScope,
    private val parser: (Map<String, Any?>) -> Any?,
    private val className: String,
    private val context: Context,
    private val force: Boolean,
    private val onResult: (Any?) -> Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(document: Any?) {
        scope.launch(Dispatchers.IO) {
            FirestoreDocumentSyncCoroutine(document as pb.h_2?, parser, className, context, force, { onResult(it) }, kind).invoke(this)
        }
    }
}
