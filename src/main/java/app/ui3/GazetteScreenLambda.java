/*
 * Turns a Gazette into Compose content. Mode 0 keeps an ActionDispatcher built from the gazette,
 * keyed on it, and hands it as a Function0 to GazetteScreens.GazetteScreen. Any other mode builds
 * a fresh mode-0 instance over the same gazette, passes it through a1.i.b and then into
 * ActionButton.AppTheme, so the themed path ends in the mode-0 path.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;
import com.renletec.notes.Gazette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

/**
 * mode 0 draws the gazette screen; any other mode wraps a mode-0 instance inside
 * ActionButton.AppTheme.
 */
public final class GazetteScreenLambda implements Function2 {
    /**
     * Fixed per instance; only the value 0 is singled out, and every other value takes the theme
     * path.
     */
    public final int mode;
    public final Gazette gazette;

    public GazetteScreenLambda(Gazette gazette, int i10) {
        this.mode = i10;
        this.gazette = gazette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = mode;
        Object obj3 = Unit.INSTANCE;
        Gazette gazette = this.gazette;
        switch (iIntValue) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                // Same skip check as the other content lambdas: the low two flag bits equal to 2
                // plus a skipping composer means nothing is redrawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.W(808771604);
                    // The ActionDispatcher is rebuilt when composer.h(gazette) returns true or L()
                    // returns Composer.Empty; otherwise the stored one is reused.
                    boolean zChanged = composer.h(gazette);
                    Object objRememberedValue = composer.L();
                    if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Empty) {
                        objRememberedValue = new ActionDispatcher(gazette, 9);
                        composer.g0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    // p(false) closes the bracket opened by W above, whether the dispatcher was
                    // reused or rebuilt.
                    composer.p(false);
                    GazetteScreens.GazetteScreen(function0, (s0.Composer) composer, 0);
                }
                return obj3;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // A new mode-0 instance is created on every run of this branch, and it carries
                    // the same gazette, so a gazette change still reaches the screen through the
                    // inner h(gazette) check.
                    ActionButton.AppTheme(false, false, a1.i.b(124100290, new GazetteScreenLambda(gazette, 0), composer2), composer2, 384);
                }
                return obj3;
        }
    }
}
