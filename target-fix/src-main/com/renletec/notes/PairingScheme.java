package com.renletec.notes;

import runtime.ComposableLambda;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import app.ui.compose.ComposeContentHost;
import app.ui3.PairingSchemeLambda;

import activity.ComponentActivity;
import activity.EdgeToEdge;

import java.util.Date;

import insets.Api26WindowInsetsController;
import insets.Api30WindowInsetsController;
import insets.Api35WindowInsetsController;
import insets.LegacyInsetsController;

/**
 * Same window setup as the other screens: edge-to-edge, transparent status bar, light icons.
 */
public final class PairingScheme extends ComponentActivity {
    public final String logTag = "PairingScheme";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        Log.d(logTag, "PairingScheme Activity created at " + new Date());

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = getWindow();
        // Called only to make sure the decor view exists before the insets controller below uses
        // the window.
        getWindow().getDecorView();
        // The insets controller implementation depends on the API level
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowInsetsController(window) : sdk >= 30 ? new Api30WindowInsetsController(window) : sdk >= 26 ? new Api26WindowInsetsController(window) : new LegacyInsetsController(window))
                .setLightStatusBars(false);
        // Content is set last, after the window is configured.
        ComposeContentHost.setComposeContent(this, new ComposableLambda(-634187320, new PairingSchemeLambda(this, 1), true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d(logTag, "PairingScheme Activity destroyed");
    }
}
