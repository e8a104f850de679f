package com.renletec.notes;

import runtime.ComposableLambda;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import app.ui.compose.ComposeContentHost;
import app.ui3.AccountAction;
import app.ui3.ProfileCache;
import app.ui3.SettingsLambda;

import activity.ComponentActivity;
import activity.EdgeToEdge;

import java.io.File;

import insets.Api26WindowInsetsController;
import insets.Api30WindowInsetsController;
import insets.Api35WindowInsetsController;
import insets.LegacyInsetsController;

public final class Settings extends ComponentActivity {
    public SharedPreferences sharedPref;

    // Deletes the files below the directory and returns the number of bytes freed
    public static long deleteAndMeasure(File file) {
        // A plain file or missing path yields 0 and is left untouched. Subdirectories are emptied
        // but never removed themselves.
        if (!file.isDirectory()) return 0L;
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be read, so that branch also counts as
        // 0 freed.
        if (files == null) return 0L;
        long size = 0L;
        for (File child : files) {
            if (child.isDirectory()) {
                size += deleteAndMeasure(child);
            } else {
                // Length is read before the delete, because a removed file reports 0. A 4096-byte
                // file adds 4096 only if delete returned true.
                long len = child.length();
                if (child.delete()) {
                    size += len;
                }
            }
        }
        return size;
    }

    // Log out: the session and the cached profile are cleared, Firebase signs out and Login opens
    public final void handleLogout() {
        new AccountAction(this, sharedPref, new ProfileCache(this), 1).invoke();
    }

    // Empties the app's cache directory and returns the number of bytes freed
    public final long clearAppCache() {
        return deleteAndMeasure(getCacheDir());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Kept in a field so screen content built later in onCreate can read the same private
        // store.
        sharedPref = getSharedPreferences("user_data", MODE_PRIVATE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        Window window = getWindow();
        // Called only to make sure the decor view exists before an insets controller acts on the
        // window.
        getWindow().getDecorView();
        // The insets controller implementation depends on the API level
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 35 ? new Api35WindowInsetsController(window) : sdk >= 30 ? new Api30WindowInsetsController(window) : sdk >= 26 ? new Api26WindowInsetsController(window) : new LegacyInsetsController(window))
                .setLightStatusBars(false);

        // Replaces whatever the window shows with the settings screen, and must come after the
        // window setup above.
        SettingsLambda content = new SettingsLambda(this, 1);
        ComposeContentHost.setComposeContent(this, new ComposableLambda(1228252370, content, true));
    }
}
