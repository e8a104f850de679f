package app.ui3;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

import runtime.MutablePolicy;
import runtime.Updater;

/**
 * Builds a structural mutable state seeded from one stored flag. Kind 0 reads
 * notifications_enabled, kind 1 reads in_app_notifications, and any other kind reads auto_update.
 */
public final class PreferenceFlagProvider implements Function0 {
    public final int kind;
    public final SharedPreferences preferences;

    public PreferenceFlagProvider(SharedPreferences sharedPreferences, int i) {
        this.kind = i;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SharedPreferences prefs = this.preferences;
                // A null preferences object or a missing key both give true.
                return Updater.mutableStateOf(prefs == null ? true : prefs.getBoolean("notifications_enabled", true), MutablePolicy.STRUCTURAL);
            }
            case 1: {
                SharedPreferences prefs = this.preferences;
                return Updater.mutableStateOf(prefs == null ? true : prefs.getBoolean("in_app_notifications", true), MutablePolicy.STRUCTURAL);
            }
            default: {
                SharedPreferences prefs = this.preferences;
                return Updater.mutableStateOf(prefs == null ? true : prefs.getBoolean("auto_update", true), MutablePolicy.STRUCTURAL);
            }
        }
    }
}
