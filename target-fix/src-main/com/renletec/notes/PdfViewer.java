package com.renletec.notes;

import runtime.ComposableLambda;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import app.ui.compose.ComposeContentHost;
import app.ui3.PdfViewerLambda;

import activity.ComponentActivity;
import activity.EdgeToEdge;

import insets.Api26WindowInsetsController;
import insets.Api30WindowInsetsController;
import insets.Api35WindowInsetsController;
import insets.LegacyInsetsController;

/**
 * Shows a downloaded PDF: PDF_PATH names the file, PDF_TITLE the title bar text.
 */
public final class PdfViewer extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = getWindow();
        getWindow().getDecorView();
        // The insets controller implementation depends on the API level
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowInsetsController(window) : sdk >= 30 ? new Api30WindowInsetsController(window) : sdk >= 26 ? new Api26WindowInsetsController(window) : new LegacyInsetsController(window))
                .setLightStatusBars(false);
        // Missing extras become empty strings; the screen itself tells of a file it can't open.
        String pdfPath = getIntent().getStringExtra("PDF_PATH");
        if (pdfPath == null) {
            pdfPath = "";
        }
        String pdfTitle = getIntent().getStringExtra("PDF_TITLE");
        if (pdfTitle == null) {
            pdfTitle = "";
        }
        PdfViewerLambda pdfViewerContent = new PdfViewerLambda(pdfTitle, pdfPath, this, 1);
        ComposeContentHost.setComposeContent(this, new ComposableLambda(-1529385217, pdfViewerContent, true));
    }
}
