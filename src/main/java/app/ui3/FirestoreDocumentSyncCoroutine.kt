/*
 * Turns one fetched document into a list for the caller. The document must be non-null and pass
 * its a() check. Its map from d() then goes through parser and the result is cast to a list. That
 * list is compared with the cached copy, rewritten through CacheWriteTask on Dispatchers.IO when
 * it changed or forceRefresh is set, and handed to sink on Dispatchers.Main. variant chooses the
 * notes path (0) or the test paper path (anything else). The two paths differ only in log tags,
 * the change check and the CacheWriteTask code. The sink receives the list, an empty list when the
 * document is absent, or null when its data is null or anything throws.
 */
package app.ui3

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirestoreDocumentSyncCoroutine(
    private val document: pb.h_2?,
    private val parser: (Map<String, Any?>) -> Any?,
    private val docId: String,
    private val context: Context,
    private val forceRefresh: Boolean,
    private val sink: (List<Any?>?) -> Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    // Variant 0 loads notes subjects, any other value loads test paper subjects
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) syncNotes() else syncTests()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun syncNotes() {
        try {
            // A null document and one whose a() returns false share the empty-list outcome, not
            // the null one.
            if (document != null && document.a()) {
                val documentData = document.d()
                if (documentData != null) {
                    Log.d("NotesFirestore", "Document data received: ${documentData.keys}")
                    val finished = this.parser(documentData)
                    // The parser result must be a List. Anything else throws ClassCastException,
                    // and the catch below turns that into sink(null).
                    val sorted = finished as List<Any?>
                    Log.d("NotesFirestore", "Extracted ${sorted.size} subjects for $docId")

                    // The change check always runs, even when forceRefresh is true. For example,
                    // unchanged data with forceRefresh true still rewrites the cache.
                    if (hasNotesChanged(context, docId, sorted) || forceRefresh) {
                        Log.d("Notes", "Data changed or force refresh - updating cache for $docId")
                        // Update cache with new data
                        withContext(Dispatchers.IO) {
                            // invokeSuspend is awaited inside withContext, so the cache write
                            // completes before sink is called. The final argument is 3 here and 6
                            // on the test path.
                            CacheWriteTask(context, sorted, docId, null, 3).invokeSuspend(Unit)
                        }
                    } else {
                        Log.d("Notes", "Data unchanged for $docId - cache not updated")
                    }
                    withContext(Dispatchers.Main) {
                        // The sink gets the same list whether or not the cache was rewritten.
                        sink(sorted)
                    }
                } else {
                    Log.e("NotesFirestore", "Document data is null")
                    withContext(Dispatchers.Main) {
                        sink(null)
                    }
                }
            } else {
                Log.e("NotesFirestore", "Document doesn't exist or is null for $docId")
                withContext(Dispatchers.Main) {
                    // An empty list, as opposed to null, lets the sink tell a missing document
                    // apart from a failure.
                    sink(emptyList())
                }
            }
        } catch (e: Exception) {
            // The throwable is passed to Log.e here, so the stack trace is logged along with the
            // message.
            Log.e("NotesFirestore", "Error processing Firestore document for $docId: ${e.message}", e)
            withContext(Dispatchers.Main) {
                sink(null)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    private suspend fun syncTests() {
        try {
            if (document != null && document.a()) {
                val documentData = document.d()
                if (documentData != null) {
                    Log.d("TestFirestore", "Document data received: ${documentData.keys}")
                    val finished = this.parser(documentData)
                    // This is cast to List<*> rather than List<Any?>, but both casts check only
                    // that the result is a List.
                    val sorted = finished as List<*>
                    Log.d("TestFirestore", "Extracted ${sorted.size} test subjects for $docId")

                    // This follows the same order as the notes path: hasTestPapersChanged is
                    // evaluated first, then forceRefresh.
                    if (hasTestPapersChanged(context, docId, sorted) || forceRefresh) {
                        Log.d("TestPapers", "Data changed or force refresh - updating cache for $docId")
                        // Update cache with new data
                        withContext(Dispatchers.IO) {
                            CacheWriteTask(context, sorted, docId, null, 6).invokeSuspend(Unit)
                        }
                    } else {
                        Log.d("TestPapers", "Data unchanged for $docId - cache not updated")
                    }
                    withContext(Dispatchers.Main) {
                        sink(sorted)
                    }
                } else {
                    Log.e("TestFirestore", "Document data is null")
                    withContext(Dispatchers.Main) {
                        sink(null)
                    }
                }
            } else {
                Log.e("TestFirestore", "Document doesn't exist or is null for $docId")
                withContext(Dispatchers.Main) {
                    sink(emptyList())
                }
            }
        } catch (e: Exception) {
            // Unlike the notes path, only the exception message is logged, without the throwable.
            Log.e("TestFirestore", "Error processing Firestore document for $docId: ${e.message}")
            withContext(Dispatchers.Main) {
                sink(null)
            }
        }
    }
}
