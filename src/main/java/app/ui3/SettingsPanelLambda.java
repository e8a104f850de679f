/*
 * Captures the arguments of UiHelpers.LoginScreenWithState, including a content Function2, three
 * Function0 callbacks and a SharedPreferences. It also keeps a flags value and a mode, and makes
 * the call again with the supplied composer on every invoke.
 */
package app.ui3;

import android.content.SharedPreferences;
import app.ui.UiHelpers;

/** Recomposes the login screen that takes extra composable content. */
public final class SettingsPanelLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 controller;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSave;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
    public final SharedPreferences prefs;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showBadge;
    public final int flags;
    public final int mode;

    /**
     * Every argument is stored as given, with no checks or copies; the same objects are forwarded
     * on each invoke.
     */
    public SettingsPanelLambda(kotlin.jvm.functions.Function3 controller, kotlin.jvm.functions.Function0<kotlin.Unit> onSave, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0<kotlin.Unit> onCancel, kotlin.jvm.functions.Function0<kotlin.Unit> onDone, SharedPreferences prefs, boolean showHeader, boolean showFooter, boolean showBadge, int flags, int mode) {
        this.controller = controller;
        this.onSave = onSave;
        this.content = content;
        this.onCancel = onCancel;
        this.onDone = onDone;
        this.prefs = prefs;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showBadge = showBadge;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object a, Object b) {
        s0.o_2 composer = (s0.o_2) a;
        ((Integer) b).intValue();
        // b must be a non-null Integer. The low bit of flags is forced on before s0.d_2.Y, so
        // flags 6 passes 7 and flags 7 stays 7. mode goes last, untouched.
        UiHelpers.LoginScreenWithState(this.controller, this.onSave, this.content, this.onCancel, this.onDone, this.prefs, this.showHeader, this.showFooter, this.showBadge, (s0.o_2) a, s0.d_2.Y(this.flags | 1), this.mode);
        return kotlin.Unit.INSTANCE;
    }
}
