package com.renletec.notes;

import runtime.ComposableLambda;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import app.ui.compose.ComposeContentHost;
import app.ui3.PastPapersLambda;

import activity.ComponentActivity;
import activity.EdgeToEdge;

import insets.Api26WindowInsetsController;
import insets.Api30WindowInsetsController;
import insets.Api35WindowInsetsController;
import insets.LegacyInsetsController;

public final class ViewPastPapers extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // A fixed opaque colour is used here, unlike the transparent bar on the other screens.
        getWindow().setStatusBarColor(Color.parseColor("#145A32"));
        Window window = getWindow();
        getWindow().getDecorView();
        // The insets controller implementation depends on the API level
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowInsetsController(window) : sdk >= 30 ? new Api30WindowInsetsController(window) : sdk >= 26 ? new Api26WindowInsetsController(window) : new LegacyInsetsController(window))
                .setLightStatusBars(false);
        // A missing extra becomes an empty string, so the emptiness check below covers both
        // missing and empty URLs.
        String pdfUrl = getIntent().getStringExtra("PDF_URL");
        if (pdfUrl == null) {
            pdfUrl = "";
        }
        // The title falls back to "Past Paper" and never blocks opening.
        String pdfTitle = getIntent().getStringExtra("PDF_TITLE");
        if (pdfTitle == null) {
            pdfTitle = "Past Paper";
        }
        // With no URL the screen shows a short toast (duration 0) and closes. The return keeps
        // content from being set on a finishing activity.
        if (pdfUrl.length() == 0) {
            Toast.makeText(this, "PDF URL not provided", 0).show();
            finish();
            return;
        }

        PastPapersLambda pastPapersContent = new PastPapersLambda(pdfUrl, pdfTitle, this, 1);
        ComposeContentHost.setComposeContent(this, new ComposableLambda(-762147662, pastPapersContent, true));
    }
}
