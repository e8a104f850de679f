package app.ui3;

import android.content.SharedPreferences;
import app.ui.UiHelpers;

/** Recomposes the login screen that takes extra composable content. */
public final class SettingsPanelLambda implements tf.Function2 {
    public final tf.f_2 controller;
    public final tf.Function0<ff.Unit> onSave;
    public final tf.Function2 content;
    public final tf.Function0<ff.Unit> onCancel;
    public final tf.Function0<ff.Unit> onDone;
    public final SharedPreferences prefs;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showBadge;
    public final int flags;
    public final int mode;

    public SettingsPanelLambda(tf.f_2 controller, tf.Function0<ff.Unit> onSave, tf.Function2 content, tf.Function0<ff.Unit> onCancel, tf.Function0<ff.Unit> onDone, SharedPreferences prefs, boolean showHeader, boolean showFooter, boolean showBadge, int flags, int mode) {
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
        // b must be an Integer, and its value is ignored.
        s0.o_2 composer = (s0.o_2) a;
        ((Integer) b).intValue();
        // The lowest bit of flags is set before Y, so 4 becomes 5. mode is passed through
        // unchanged as the last argument.
        UiHelpers.LoginScreenWithState(this.controller, this.onSave, this.content, this.onCancel, this.onDone, this.prefs, this.showHeader, this.showFooter, this.showBadge, (s0.o_2) a, s0.d_2.Y(this.flags | 1), this.mode);
        return ff.Unit.INSTANCE;
    }
}
