/*
 * Forwards four stored values to one of two composables chosen by kind: 0 calls
 * NotesScreenUtils.StatusBadge and any other value calls TestPaperUtils.CategoryIcon, with the
 * arguments in the same order.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.notes.NotesScreenUtils;
import runtime.Composer;
import runtime.Updater;
import app.testpapers.TestPaperUtils;
import androidx.compose.ui.Modifier;

public final class BannerContent implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final long durationMillis;
    public final boolean visible;
    /**
     * Despite its name this is a Modifier, passed as the fourth argument to either callee.
     */
    public final Modifier state;

    public BannerContent(boolean enabled, long durationMillis, boolean visible, Modifier state, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.visible = visible;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer)$composer;
        int flags = ((Number)changed).intValue();
        // Both callees receive updateChangedFlags(1), whatever changed value the caller passed in.
        flags = Updater.updateChangedFlags(1);
        switch(this.kind) {
            case 0: {
                NotesScreenUtils.StatusBadge(this.enabled, this.durationMillis, this.visible, this.state, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                TestPaperUtils.CategoryIcon(this.enabled, this.durationMillis, this.visible, this.state, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
