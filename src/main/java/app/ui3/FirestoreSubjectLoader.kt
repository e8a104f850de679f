/*
 * Loads one class's subjects from Firestore as a suspend function object, taking one of two
 * parallel paths chosen by mode: notes or test papers. Each path first checks the network. It then
 * derives a collection name from the class name, starts a get on a fixed document in that
 * collection, and attaches a FirebaseCallback-wrapped ActionDialogFunction for success and a
 * FirestoreErrorListener for failure. If there is no network, or an exception is thrown while
 * setting up the request, the error goes to onError on the main dispatcher through LoadErrorBlock.
 */
package app.ui3

import android.content.Context
import android.util.Log
import app.notes.NotesScreenUtils
import app.testpapers.TestPaperUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the subjects of a class from Firestore: mode 0 for notes, otherwise test papers
class FirestoreSubjectLoader(
    private val context: Context,
    private val className: String,
    private val force: Boolean,
    private val firestore: FirebaseFirestore,
    private val onError: (Any?) -> Any?,
    private val scope: CoroutineScope,
    private val onSubjects: (Map<String, Any?>) -> Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns once the listeners are attached, so the fetched data reaches onSubjects later
     * through the callbacks. The listeners use the constructor's scope, not the coroutineScope
     * argument.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Only mode 0 takes the notes path; every other value takes the test paper path.
        if (mode == 0) {
            if (!NotesScreenUtils.isNetworkAvailable(context)) {
                Log.w("Notes", "No network available for loading from Firestore")
                // Without a network no Firestore request is started, and the error is raised on
                // the main thread.
                withContext(Dispatchers.Main, LoadErrorBlock(onError, null, 14))
            } else {
                try {
                    val collectionName = NotesScreenUtils.getNotesFileForClass(className)
                    android.util.Log.d(
                        "Notes",
                        "Loading notes from collection: $collectionName for class: $className (force: $force)"
                    )

                    // get() only starts the read and returns a Task; a Task ends in either success
                    // or failure, so at most one of the two listeners attached below runs.
                    val task = firestore.collection(collectionName).document("Taleem Spot").get()
                    // The handler gets the same scope, callbacks, context and force flag as the
                    // test paper branch; only its last argument differs (0 here, 1 there).
                    val handler = ActionDialogFunction(scope, onSubjects, className, context, force, onError, 0)
                    task.addOnSuccessListener(FirebaseCallback(handler, 8))
                        .addOnFailureListener(
                            FirestoreErrorListener(
                                className,
                                scope,
                                onError,
                                3
                            )
                        )
                } catch (e: Exception) {
                    android.util.Log.e(
                        "NotesFirestore",
                        "Exception in loadSubjectsFromFirestore for $className: ${e.message}",
                        e
                    )
                    // Catches only exceptions thrown while building or starting the request; a
                    // fetch that fails later goes to the failure listener instead.
                    withContext(Dispatchers.Main, LoadErrorBlock(onError, null, 19))
                }
            }
        } else if (!TestPaperUtils.isNetworkAvailable(context)) {
            Log.w("TestPapers", "No network available for loading from Firestore")
            withContext(Dispatchers.Main, LoadErrorBlock(onError, null, 29))
        } else {
            try {
                // Same steps as the notes path, but the collection name comes from TestPaperUtils.
                val collectionName = TestPaperUtils.getTestNameForClass(className)
                android.util.Log.d(
                    "TestPapers",
                    "Loading test papers from collection: $collectionName for class: $className (force: $force)"
                )

                val task = firestore.collection(collectionName)
                    .document("Taleem Spot").get()
                val handler = ActionDialogFunction(scope, onSubjects, className, context, force, onError, 1)
                task.addOnSuccessListener(FirebaseCallback(handler, 4))
                    .addOnFailureListener(
                        FirestoreErrorListener(
                            className,
                            scope,
                            onError,
                            6
                        )
                    )
            } catch (e: Exception) {
                android.util.Log.e(
                    "TestFirestore",
                    "Exception in loadTestSubjectsFromFirestore for $className: ${e.message}",
                    e
                )
                // Setup exceptions on the test paper path are also reported on the main thread; no
                // listener has been attached if this runs.
                withContext(Dispatchers.Main, LoadErrorBlock(onError, null, 4))
            }
        }
    }

}
