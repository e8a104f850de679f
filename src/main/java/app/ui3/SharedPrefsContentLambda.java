/*
 * Captures the arguments of UiHelpers.LoginScreen: a Function3, four Function0 callbacks, a
 * SharedPreferences, three booleans and flags. Each invoke makes the call again with the composer
 * it receives.
 */
package app.ui3;

import android.content.SharedPreferences;
import app.ui.UiHelpers;

/** Recomposes the login screen. */
public final class SharedPrefsContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 controller;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSave;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onReset;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final SharedPreferences prefs;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showBadge;
    public final int flags;

    /**
     * Unlike the variant that takes extra content, this one holds no content function and no mode;
     * the fourth callback sits where that content would be.
     */
    public SharedPrefsContentLambda(kotlin.jvm.functions.Function3 controller, kotlin.jvm.functions.Function0<kotlin.Unit> onSave, kotlin.jvm.functions.Function0<kotlin.Unit> onCancel, kotlin.jvm.functions.Function0<kotlin.Unit> onReset, kotlin.jvm.functions.Function0<kotlin.Unit> onDone, SharedPreferences prefs, boolean showHeader, boolean showFooter, boolean showBadge, int flags) {
        this.controller = controller;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onDone = onDone;
        this.prefs = prefs;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBadge = showBadge;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 composer = (s0.o_2) a;
        ((Integer) b).intValue();
        // b must be a non-null Integer. flags | 1 turns flags 2 into 3 before s0.d_2.Y is applied;
        // odd flags are unchanged.
        UiHelpers.LoginScreen(this.controller, this.onSave, this.onCancel, this.onReset, this.onDone, this.prefs, this.showHeader, this.showFooter, this.showBadge, (s0.o_2) a, s0.d_2.Y(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
