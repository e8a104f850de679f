/*
 * Activity that prepares its window for edge-to-edge drawing, applies a window strategy chosen by
 * the running SDK level, and then shows the intro page as Compose content.
 */
package com.renletec.notes;

import A1.EdgeToEdgeApi30;
import A1.EdgeToEdgeApi26;
import A1.EdgeToEdgeApi35;

import F4.DecorViewWrapper;

import K2.WindowCompatHelper;

import S4.EdgeToEdgeStrategy;

import X6.IntroContent;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import d.ComponentActivity;
import d.EdgeToEdge;

import e.ComposeHost;

import e0.ComposableLambda;

public final class IntroScreen extends ComponentActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must set up the activity before its window is changed.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the window controller implementation matching the running API level
        EdgeToEdgeStrategy edgeToEdge;
        // Checks run from newest to oldest, so the first match wins: SDK 33 fails the first test
        // and passes the second, getting the API 30 class with flag 1, while SDK 29 gets the API
        // 26 class with flag 0.
        if (sdkInt >= 35) {
            edgeToEdge = new EdgeToEdgeApi35(window, decorViewWrapper, 1);
        } else if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30(window, decorViewWrapper, 1);
        } else if (sdkInt >= 26) {
            edgeToEdge = new EdgeToEdgeApi26(window, decorViewWrapper, 0);
        } else {
            edgeToEdge = new EdgeToEdgeApi30(window, decorViewWrapper, 0);
        }
        // Both calls act on the window and decor wrapper captured above.
        edgeToEdge.setUp();
        edgeToEdge.updateAppearance();

        // Show the intro page as the Compose content of this activity
        IntroContent introContent = new IntroContent(this, 1);
        // Content is set last, once the window is fully configured.
        ComposeHost.setContent(this,
                new ComposableLambda(-470354042, introContent, true));
    }
}
