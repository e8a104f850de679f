package com.renletec.notes;

import runtime.ComposableLambda;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Window;
import android.widget.Toast;

import app.ui.compose.ComposeContentHost;
import app.ui3.WebViewContent;

import activity.ComponentActivity;
import activity.EdgeToEdge;

import insets.Api26WindowInsetsController;
import insets.Api30WindowInsetsController;
import insets.Api35WindowInsetsController;
import insets.LegacyInsetsController;

public final class WebView extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        getWindow().setStatusBarColor(Color.parseColor("#145A32"));
        Window window = getWindow();
        getWindow().getDecorView();
        // The insets controller implementation depends on the API level
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowInsetsController(window) : sdk >= 30 ? new Api30WindowInsetsController(window) : sdk >= 26 ? new Api26WindowInsetsController(window) : new LegacyInsetsController(window))
                .setLightStatusBars(false);
        String boardName = getIntent().getStringExtra("board_name");
        if (boardName == null) {
            boardName = "Result";
        }
        String boardUrl = getIntent().getStringExtra("board_url");
        if (boardUrl == null) {
            boardUrl = "https://www.google.com";
        }
        // Only well-formed https URLs (or localhost over http) are accepted
        boolean isValidUrl;
        try {
            isValidUrl = Patterns.WEB_URL.matcher(boardUrl).matches()
                    && (boardUrl.regionMatches(true, 0, "https://", 0, 8) || (boardUrl.regionMatches(true, 0, "http://", 0, 7)
                    && "localhost".equalsIgnoreCase(Uri.parse(boardUrl).getHost())));
        } catch (Exception e) {
            // Any exception from matching or parsing counts as invalid, so the activity finishes
            // instead of crashing in onCreate.
            isValidUrl = false;
        }
        if (isValidUrl) {
            WebViewContent webViewContent = new WebViewContent(boardName, boardUrl, this, 1);
            ComposeContentHost.setComposeContent(this, new ComposableLambda(-1046538556, webViewContent, true));
        } else {
            // Duration 1 is Toast.LENGTH_LONG; no content is set before finish.
            Toast.makeText(this, "Invalid or insecure URL provided", 1).show();
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
