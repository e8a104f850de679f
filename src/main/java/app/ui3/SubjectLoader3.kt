/*
 * Turns one fetched Firestore document into a sorted item list for one class, keeps the local
 * cache in step with it and reports back. All the work runs in the launching coroutine; only the
 * hand-off to onResult switches to the main thread, so callers may touch UI state there. The kind
 * picks the log tag, the change check, the sort key and the cache slot together.
 */
package app.ui3

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Success side of the single-document loads, launched per result by CoroutineLauncher: kind 0 date
 * sheets, 1 guess papers, 2 pairing scheme, any other text books. Each entry of the document is
 * parsed into one item (a null drops it), the list is sorted, cached when it changed or a refresh
 * was forced, and handed to onResult on the main thread. A missing document hands on an empty
 * list; a failure hands on null.
 */
class SubjectLoader3(
    private val result: Any?,
    private val userClass: String,
    private val context: Context,
    private val forceRefresh: Boolean,
    private val collectionName: String,
    private val parser: (String, Map<String, Any?>?) -> Any?,
    private val onResult: (Any?) -> Unit,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tag = when (kind) { 0 -> "DateSheet"; 1 -> "ObneTro"; 2 -> "PairingScheme"; else -> "TextBooks" }
        try {
            // A result that is not a DocumentSnapshot throws here and ends in the catch, so the
            // caller sees null, not an empty list.
            val document = result as DocumentSnapshot?
            if (document == null || !document.exists()) {
                Log.w(tag, "Document doesn't exist in $collectionName for $userClass")
                withContext(Dispatchers.Main) { onResult(emptyList<Any>()) }
                return
            }
            val data = document.data ?: emptyMap<String, Any?>()
            @Suppress("UNCHECKED_CAST")
            val items = data.mapNotNull { (name, value) -> parser(name, value as? Map<String, Any?>) }
            // The sort key and cache type travel as a pair per kind, e.g. kind 1 sorts with
            // comparator 5 and writes cache type 2.
            val (sortKey, cacheType) = when (kind) { 0 -> 0 to 0; 1 -> 5 to 2; 2 -> 9 to 4; else -> 17 to 7 }
            val sorted = items.sortedWith(SortComparator(sortKey))
            Log.d(tag, "Successfully loaded ${sorted.size} items for $userClass")
            val changed = when (kind) {
                0 -> hasDateSheetChanged(context, userClass, sorted)
                1 -> hasGuessPapersChanged(context, userClass, sorted)
                2 -> hasPairingSchemeChanged(context, userClass, sorted)
                else -> hasBooksChanged(context, userClass, sorted)
            }
            if (changed || forceRefresh) {
                Log.d(tag, "Data changed or force refresh - updating cache for $userClass")
                // The write is awaited in this coroutine, so the cache is updated before onResult
                // sees the list.
                CacheWriteTask(context, sorted, userClass, null, cacheType).invokeSuspend(Unit)
            } else {
                Log.d(tag, "Data unchanged for $userClass - cache not updated")
            }
            withContext(Dispatchers.Main) { onResult(sorted) }
        } catch (e: Exception) {
            Log.e(tag, "Error processing Firestore document for $userClass: ${e.message}", e)
            withContext(Dispatchers.Main) { onResult(null) }
        }
    }
}
