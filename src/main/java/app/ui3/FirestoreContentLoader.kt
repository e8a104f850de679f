/*
 * Fetches class-specific content from Firestore through six loaders that share one shape. The
 * content is date sheets, gazette, guess papers, pairing schemes, quizzes and textbooks. Each
 * loader maps selectedClass to a collection name and reads either one fixed document or the whole
 * collection. The result goes to callback objects built from the same arguments plus numbers
 * specific to that loader. When no request starts, because the device is offline or setting up the
 * query throws, updateNotificationTime gets null on Main. Each function returns once its listeners
 * are attached, not when data arrives, so awaiting the call does not await the data.
 */
package app.ui3

import android.content.Context
import android.util.Log
import app.obnetro.ObneTroUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each loader checks the network on the IO dispatcher, reports null on Main when offline, and
 * otherwise starts one Firestore read whose result arrives through the attached success or failure
 * listener.
 */
suspend fun loadDateSheetsFromFirestore(context: Context, selectedClass: String, isAutoLoad: Boolean,
                                        firestore: FirebaseFirestore, updateNotificationTime: (Any?) -> Unit, logResults1: CoroutineScope,
                                        logResults2: (String, Map<String, Any?>?) -> Any?) {
    // The network check and the query setup run on IO. The whole body is one withContext call, so
    // returning from it ends the function.
    withContext(Dispatchers.IO) {
        if (!isNetworkAvailable(context)) {
            Log.w("DateSheet", "No network available for loading from Firestore")
            // Both early exits give updateNotificationTime the same null on Main. Callers cannot
            // tell the offline case from a setup exception through this callback.
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
            return@withContext
        }
        // The try covers only building the query and attaching listeners. A read that fails later
        // reaches FirestoreErrorListener, not this catch.
        try {
            val collectionName = getSheetFileName(selectedClass)
            // isAutoLoad decides nothing in these loaders. It is only logged, under the label
            // force, and passed on to the success callback.
            Log.d("DateSheet", "Loading date sheet from collection: $collectionName for class: $selectedClass (force: $isAutoLoad)")
            // This loader reads the single document "Punjab Board" of the class collection. It
            // passes CoroutineLauncher selector 0, FirebaseCallback selector 27 and failure
            // selector 0.
            firestore.collection(collectionName)
                .document("Punjab Board")
                .get()
                .addOnSuccessListener(FirebaseCallback(CoroutineLauncher(
                    logResults1,
                    selectedClass,
                    context,
                    isAutoLoad,
                    collectionName,
                    logResults2,
                    updateNotificationTime,
                    0), 27))
                .addOnFailureListener(FirestoreErrorListener(selectedClass, logResults1,
                    updateNotificationTime, 0))
        } catch (e: Exception) {
            // Any exception thrown while setting up, including one from getSheetFileName, is
            // logged with its stack trace. It then ends in the same null callback as the offline
            // path.
            Log.e("DateSheet", "Exception in loadDateSheetsFromFirestore for $selectedClass: ${e.message}", e)
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
        }
    }
}

suspend fun loadGazetteFromFirestore(context: Context, selectedClass: String, isAutoLoad: Boolean,
                                     firestore: FirebaseFirestore, updateNotificationTime: (Any?) -> Unit, logResults1: CoroutineScope,
                                     logResults2: (String, Map<String, Any?>?) -> Any?) {
    withContext(Dispatchers.IO) {
        if (!isNetworkAvailable(context)) {
            Log.w("Gazette", "No network available for loading from Firestore")
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
            return@withContext
        }
        try {
            // The gazette name comes from gazetteFileName. Unlike the date sheet path, no document
            // id follows.
            val collectionName = gazetteFileName(selectedClass)
            Log.d("Gazette", "Loading gazette from collection: $collectionName for class: $selectedClass (force: $isAutoLoad)")
            // This loader reads every document in the collection, so the success callback receives
            // a query result rather than one document snapshot. DismissableDialogFunction is built
            // without the collection name, with selector 0, FirebaseCallback 29 and failure
            // selector 1.
            firestore.collection(collectionName)
                .get()
                .addOnSuccessListener(FirebaseCallback(DismissableDialogFunction(logResults1, selectedClass, context,
                    isAutoLoad, logResults2, updateNotificationTime, 0), 29))
                .addOnFailureListener(FirestoreErrorListener(selectedClass, logResults1,
                    updateNotificationTime, 1))
        } catch (e: Exception) {
            Log.e("Gazette", "Exception in loadGazetteFromFirestore for $selectedClass: ${e.message}", e)
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
        }
    }
}

suspend fun loadObneTroFromFirestore(context: Context, selectedClass: String, isAutoLoad: Boolean,
                                         firestore: FirebaseFirestore, updateNotificationTime: (Any?) -> Unit, logResults1: CoroutineScope,
                                         logResults2: (String, Map<String, Any?>?) -> Any?) {
    withContext(Dispatchers.IO) {
        if (!isNetworkAvailable(context)) {
            Log.w("ObneTro", "No network available for loading from Firestore")
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
            return@withContext
        }
        try {
            // The collection name comes from ObneTroUtils rather than from a function in this
            // package.
            val collectionName = ObneTroUtils.getPaperCollectionName(selectedClass)
            Log.d("ObneTro", "Loading guess papers from collection: $collectionName for class: $selectedClass (force: $isAutoLoad)")
            // This loader reads document "Punjab", not "Punjab Board". It shares CoroutineLauncher
            // with the date sheet, pairing and textbook loaders, which pass 0, 2 and 3 where this
            // one passes 1. Its FirebaseCallback and failure selectors are both 2.
            firestore.collection(collectionName)
                .document("Punjab")
                .get()
                .addOnSuccessListener(FirebaseCallback(CoroutineLauncher(
                    logResults1,
                    selectedClass,
                    context,
                    isAutoLoad,
                    collectionName,
                    logResults2,
                    updateNotificationTime,
                    1), 2))
                .addOnFailureListener(FirestoreErrorListener(selectedClass, logResults1,
                    updateNotificationTime, 2))
        } catch (e: Exception) {
            // Same recovery as the other loaders: log with the stack trace, then null on Main.
            Log.e("ObneTro", "Exception in loadObneTroFromFirestore for $selectedClass: ${e.message}", e)
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
        }
    }
}

suspend fun loadPairingFromFirestore(context: Context, selectedClass: String, isAutoLoad: Boolean,
                                     firestore: FirebaseFirestore, updateNotificationTime: (Any?) -> Unit, logResults1: CoroutineScope,
                                     logResults2: (String, Map<String, Any?>?) -> Any?) {
    withContext(Dispatchers.IO) {
        if (!isNetworkAvailable(context)) {
            Log.w("PairingScheme", "No network available for loading from Firestore")
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
            return@withContext
        }
        try {
            // The pairing collection uses the same document id "Punjab" as the guess-paper loader.
            // Only the collection name keeps the two reads apart.
            val collectionName = pairingSchemeForClass(selectedClass)
            Log.d("PairingScheme", "Loading pairing scheme from collection: $collectionName for class: $selectedClass (force: $isAutoLoad)")
            // The pairing loader passes CoroutineLauncher selector 2, FirebaseCallback 9 and
            // failure selector 4.
            firestore.collection(collectionName)
                .document("Punjab")
                .get()
                .addOnSuccessListener(FirebaseCallback(CoroutineLauncher(
                    logResults1,
                    selectedClass,
                    context,
                    isAutoLoad,
                    collectionName,
                    logResults2,
                    updateNotificationTime,
                    2), 9))
                .addOnFailureListener(FirestoreErrorListener(selectedClass, logResults1,
                    updateNotificationTime, 4))
        } catch (e: Exception) {
            Log.e("PairingScheme", "Exception in loadPairingFromFirestore for $selectedClass: ${e.message}", e)
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
        }
    }
}

suspend fun loadQuizFromFirestore(context: Context, selectedClass: String, isAutoLoad: Boolean,
                                  firestore: FirebaseFirestore, updateNotificationTime: (Any?) -> Unit, logResults1: CoroutineScope,
                                  logResults2: (String, Map<String, Any?>?) -> Any?) {
    withContext(Dispatchers.IO) {
        if (!isNetworkAvailable(context)) {
            Log.w("Quiz", "No network available for loading from Firestore")
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
            return@withContext
        }
        try {
            // The quiz collection name comes from quizNameForClass. As in the gazette loader, no
            // document id follows.
            val collectionName = quizNameForClass(selectedClass)
            Log.d("Quiz", "Loading quiz from collection: $collectionName for class: $selectedClass (force: $isAutoLoad)")
            // Like the gazette loader, this reads the whole collection and uses
            // DismissableDialogFunction, here with selector 1. Its FirebaseCallback selector is 26
            // and its failure selector is 5.
            firestore.collection(collectionName)
                .get()
                .addOnSuccessListener(FirebaseCallback(DismissableDialogFunction(logResults1, selectedClass, context,
                    isAutoLoad, logResults2, updateNotificationTime, 1), 26))
                .addOnFailureListener(FirestoreErrorListener(selectedClass, logResults1,
                    updateNotificationTime, 5))
        } catch (e: Exception) {
            Log.e("Quiz", "Exception in loadQuizFromFirestore for $selectedClass: ${e.message}", e)
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
        }
    }
}

suspend fun loadBooksFromFirestore(context: Context, selectedClass: String, isAutoLoad: Boolean,
                                   firestore: FirebaseFirestore, updateNotificationTime: (Any?) -> Unit, logResults1: CoroutineScope,
                                   logResults2: (String, Map<String, Any?>?) -> Any?) {
    withContext(Dispatchers.IO) {
        if (!isNetworkAvailable(context)) {
            Log.w("TextBooks", "No network available for loading from Firestore")
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
            return@withContext
        }
        try {
            // The textbook collection name comes from getTextBooksCollection.
            val collectionName = getTextBooksCollection(selectedClass)
            Log.d("TextBooks", "Loading textbooks from collection: $collectionName for class: $selectedClass (force: $isAutoLoad)")
            // This loader reads the single document "RenleTec", unlike the other document-based
            // loaders. It passes CoroutineLauncher selector 3, FirebaseCallback 5 and failure
            // selector 7.
            firestore.collection(collectionName)
                .document("RenleTec")
                .get()
                .addOnSuccessListener(FirebaseCallback(CoroutineLauncher(
                    logResults1,
                    selectedClass,
                    context,
                    isAutoLoad,
                    collectionName,
                    logResults2,
                    updateNotificationTime,
                    3), 5))
                .addOnFailureListener(FirestoreErrorListener(selectedClass, logResults1,
                    updateNotificationTime, 7))
        } catch (e: Exception) {
            // A setup exception here is logged under the TextBooks tag, and the null callback
            // follows on Main.
            Log.e("TextBooks", "Exception in loadBooksFromFirestore for $selectedClass: ${e.message}", e)
            withContext(Dispatchers.Main) {
                updateNotificationTime(null)
            }
        }
    }
}
