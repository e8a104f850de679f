/*
 * Android screen that sets up ads, Firestore and the StartIO SDK in a fixed order during creation
 * and then installs its Compose UI. It owns an IO-bound coroutine scope that lives only as long as
 * the activity.
 */
package com.renletec.notes;


import core.AdManager;
import core.ScreenContent;
import core.StartIoSdk;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;

import activity.BaseActivity;
import activity.EdgeToEdgeSupport;

import runtime.TrackedComposableLambda;

import java.util.Date;

public final class Schedule extends BaseActivity {
    public final String logTag = "Schedule";
    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
     * scope itself.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);

        Log.d(logTag, "Schedule Activity created at " + new Date());

        // ✅ Initialize AdManager
        Log.d(logTag, "🚀 Initializing AdManager for Schedule...");
        AdManager.INSTANCE.initialize(this);
        // The returned instance is discarded; the call only creates the default Firestore instance
        // early.
        FirebaseFirestore.getInstance();
        
        // Set StartIO SDK context
        StartIoSdk.INSTANCE.setContext(this);
        
        // Set up UI with Jetpack Compose
        compose.ContentSetter.setContent(this, new TrackedComposableLambda(-1538437294, new ScreenContent(this, 1), true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops coroutines still running in this scope so they do not outlive the
        // activity; the scope accepts no new work afterwards.
        CoroutineScopeKt.cancel(scope, null);
        Log.d(logTag, "Schedule Activity destroyed");
    }
}
