package app.ui3;

import app.notes.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;

/**
 * Re-runs one screen composable with the captured action. Kind 0 calls PapersScreen, kind 1 calls
 * boardPicker (action only), other kinds SlipScreen. Kinds 0 and 2 get updateChangedFlags(1) and the stored
 * changed value as its last argument.
 */
public final class DelegatingContent implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    public DelegatingContent(Function0 action, int i, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (kind) {
            case 0:
                AppUtils.PapersScreen(this.action, composer, Updater.updateChangedFlags(1), this.changed);
                break;
            case 1:
                BoardSelectionKt.boardPicker(this.action);
                break;
            default:
                SlipScreens.SlipScreen(this.action, composer, Updater.updateChangedFlags(1), this.changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
