package com.renletec.notes;

import runtime.ComposableLambda;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import app.ui.compose.ComposeContentHost;
import app.ui3.BooksScreenContent;
import app.ui3.PdfDownloader;

import activity.ComponentActivity;
import activity.EdgeToEdge;

import kotlinx.coroutines.CoroutineScopeKt;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlinx.coroutines.CoroutineScope;

import java.util.Date;

import kotlinx.coroutines.Dispatchers;


import insets.Api26WindowInsetsController;
import insets.Api30WindowInsetsController;
import insets.Api35WindowInsetsController;
import insets.LegacyInsetsController;

public final class TextBooks extends ComponentActivity {
    public final String logTag = "TextBooks";
    /**
     * Created in the constructor and cancelled in onDestroy, so work launched in it is tied to
     * this activity's lifetime.
     */
    public final CoroutineScope coroutineScope;

    public TextBooks() {
        super();
        // The scope combines the default dispatcher with a supervisor job.
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Log.d(logTag, "TextBooks Activity created at " + new Date());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = getWindow();
        // Called only to make sure the decor view exists before the insets controller below uses
        // the window.
        getWindow().getDecorView();
        // The insets controller implementation depends on the API level
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowInsetsController(window) : sdk >= 30 ? new Api30WindowInsetsController(window) : sdk >= 26 ? new Api26WindowInsetsController(window) : new LegacyInsetsController(window))
                .setLightStatusBars(false);
        // Runs before the downloader and the books content are set up, and that order is kept.
        FirebaseFirestore.b();

        // Initialised before setComposeContent so the downloader is ready on first composition.
        PdfDownloader.getInstance(this);

        BooksScreenContent booksScreenContent = new BooksScreenContent(this, 1);
        ComposeContentHost.setComposeContent(this, new ComposableLambda(-433611204, booksScreenContent, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling with a null cause stops any work still running in the scope once the activity
        // is gone.
        CoroutineScopeKt.cancel(this.coroutineScope, null);
        Log.d(logTag, "TextBooks Activity destroyed");
    }
}
