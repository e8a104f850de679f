/*
 * Passes a stored w.ChipState, Modifier and enabled flag, with the supplied Composer and flags
 * from Updater.Y(1), to AppUtils.ScrollIndicator on each invoke.
 */
package app.ui3;

import app.notes.util.AppUtils;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import s0.Composer;
import s0.Updater;
import kotlin.Unit;

public final class ChipContent implements Function2 {

    public final w.ChipState state;
    public final Modifier modifier;
    public final boolean enabled;

    public ChipContent(w.ChipState state, Modifier modifier, boolean enabled, int i) {

        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = Updater.Y(1);
        AppUtils.ScrollIndicator(this.state, this.modifier, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
