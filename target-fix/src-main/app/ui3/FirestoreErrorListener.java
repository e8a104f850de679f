package app.ui3;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import logging.Logger2;

/**
 * Failure listener shared by several Firestore loads. Source picks the log tag, the message and
 * the error block that reports back through onError.
 */
public final class FirestoreErrorListener implements OnFailureListener {
    public final int source;
    public final String documentId;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 onError;

    public FirestoreErrorListener(String documentId, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1 onError, int source) {
        this.source = source;
        this.documentId = documentId;
        this.scope = scope;
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception exception) {
        int source = this.source;
        kotlin.jvm.functions.Function1 onError = this.onError;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        String documentId = this.documentId;
        // Sources 0 to 5 log through Log.e with the exception attached. Source 6 logs through
        // Logger2.logError under "TestFirestore". Any other value is handled as the textbooks
        // load.
        switch (source) {
            case 0:
                {
                    Log.e("DateSheet", Logger2.concat("Firestore error loading date sheet for ", documentId, ": ",
                            exception.getMessage()), exception);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // onError is never called here directly. It is wrapped in an error block and
                    // handed to cg.h0_2.w together with scope. Each source passes its own fixed
                    // number to the block, so keep the two paired when adding cases.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 3));
                    return;
                }
            case 1:
                {
                    Log.e("Gazette", Logger2.concat("Firestore error loading gazette for ", documentId, ": ",
                            exception.getMessage()), exception);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 7));
                    return;
                }
            case 2:
                {
                    Log.e("ObneTro", Logger2.concat("Firestore error loading guess papers for ", documentId,
                            ": ", exception.getMessage()), exception);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 12));
                    return;
                }
            case 3:
                {
                    Log.e("NotesFirestore", Logger2.concat("Error fetching Firestore document for ", documentId,
                            ": ", exception.getMessage()), exception);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 18));
                    return;
                }
            case 4:
                {
                    Log.e("PairingScheme", Logger2.concat("Firestore error loading pairing scheme for ", documentId,
                            ": ", exception.getMessage()), exception);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 23));
                    return;
                }
            case 5:
                {
                    Log.e("Quiz", Logger2.concat("Firestore error loading quiz for ", documentId, ": ",
                            exception.getMessage()), exception);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 27));
                    return;
                }
            case 6:
                {
                    Logger2.logError("Error fetching Firestore document for ", documentId, ": ",
                            exception.getMessage(), "TestFirestore");
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 3));
                    return;
                }
            default:
                {
                    Log.e("TextBooks", Logger2.concat("Firestore error loading textbooks for ", documentId, ": ",
                            exception.getMessage()), exception);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadErrorBlock(onError, null, 8));
                    return;
                }
        }
    }
}
