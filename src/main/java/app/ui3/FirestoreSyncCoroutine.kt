/*
 * Builds a sorted list from every document returned by collection.b() and hands it to sink on
 * Dispatchers.Main. Each document's name, read through b.a.f(), and its map from d() go through
 * parser. null results are dropped, and the rest are sorted with SortComparator. The result is
 * compared with the cache and written through CacheWriteTask on Dispatchers.IO when changed or
 * forced. variant 0 produces GazetteBoard items sorted with key 4, and any other value produces
 * QuizSubject items sorted with key 13. There is no empty-list branch: an empty collection yields
 * an empty sorted list, and any exception yields sink(null).
 */
package app.ui3

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.obnetro.ObneTroUtils

class FirestoreSyncCoroutine(
    private val collection: pb.w_2,
    private val ownerId: String,
    private val context: Context,
    private val forceRefresh: Boolean,
    private val parser: (String, Map<String, Any?>?) -> Any?,
    private val sink: (List<Any?>?) -> Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    // Variant 0 loads gazette boards, any other value loads quiz subjects
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) syncGazette() else syncQuiz()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun syncGazette() {
        try {
            val finished: MutableList<GazetteBoard> = ArrayList()
            val subjects = this.collection.b()
            for (subjectDoc in subjects) {
                // The name comes from the document itself, not from its data map, so the parser
                // receives it even when d() is null.
                val subjectName = subjectDoc.b.a.f()
                val subjectData = subjectDoc.d() // Map<String, Any?> or null
                val board =
                    parser(subjectName, subjectData) as GazetteBoard?
                if (board != null)
                    finished.add(board)
            }
            // sortedWith returns a new list, so finished keeps parse order and only sorted is
            // cached and delivered.
            val sorted = finished.sortedWith(SortComparator(4))
            Log.d(
                "Gazette",
                "Successfully loaded ${sorted.size} gazette boards for $ownerId"
            )

            // hasGazetteDataVersionChanged runs even when forceRefresh is true, because
            // forceRefresh is checked second.
            if (hasGazetteDataVersionChanged(
                    context,
                    ownerId,
                    sorted
                ) || forceRefresh
            ) {
                Log.d("Gazette", "Data changed or force refresh - updating cache for $ownerId")
                // Update cache with new data
                withContext(Dispatchers.IO) {
                    // The cache write finishes on Dispatchers.IO before the switch to
                    // Dispatchers.Main, so the sink never sees data ahead of the cache. This path
                    // passes 1, and the quiz path passes 5.
                    CacheWriteTask(context, sorted, ownerId, null, 1).invokeSuspend(Unit)
                }
            } else {
                Log.d("Gazette", "Data unchanged for $ownerId - cache not updated")
            }
            withContext(Dispatchers.Main) {
                sink(sorted)
            }

        } catch (e: Exception) {
            // A failure in any single document discards the boards already parsed, and only null
            // reaches the sink.
            Log.e(
                "Gazette",
                "Error processing Firestore document for $ownerId: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                sink(null)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    private suspend fun syncQuiz() {
        try {
            val finished : MutableList<QuizSubject> = ArrayList()
            Log.d("Quiz", "Found ${collection.b().size} documents in collection")
            val quiz = collection.b()
            for (subjectDoc in quiz) {
                val subjectName = subjectDoc.b.a.f()
                val subjectData = subjectDoc.d() // Map<String, Any?>?
                // A document with null data is logged as having 0 fields but is still passed to
                // the parser.
                Log.d(
                    "Quiz", "Processing subject: $subjectName with ${subjectData?.size ?: 0} fields"
                )
                val subject =
                    parser(subjectName, subjectData) as QuizSubject?
                if (subject != null) {
                    finished.add(subject)
                    Log.d("Quiz", "Added subject: ${subject.subjectName}")
                }
            }
            // Quiz subjects use a different SortComparator key from gazette boards, so the two lists are
            // ordered differently.
            val sorted = finished.sortedWith(SortComparator(13))
            Log.d("Quiz", "Successfully loaded ${sorted.size} quiz subjects for $ownerId")

            // The quiz comparison uses ObneTroUtils.hasSubjectsChanged instead of a function from
            // this package.
            if (ObneTroUtils.hasSubjectsChanged(context, ownerId, sorted) || forceRefresh) {
                Log.d("Quiz", "Data changed or force refresh - updating cache for $ownerId")
                // Update cache with new data
                withContext(Dispatchers.IO) {
                    CacheWriteTask(context, sorted, ownerId, null, 5).invokeSuspend(Unit)
                }
            } else {
                Log.d("Quiz", "Data unchanged for $ownerId - cache not updated")
            }
            withContext(Dispatchers.Main) {
                sink(sorted)
            }
        } catch (e: Exception) {
            // The exception object is logged here, unlike in the gazette path, so the stack trace
            // appears in Log.e.
            Log.e("Quiz", "Error processing Firestore documents for $ownerId: ${e.message}", e)
            withContext(Dispatchers.Main) {
                sink(null)
            }
        }
    }
}
