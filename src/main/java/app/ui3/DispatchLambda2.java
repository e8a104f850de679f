/*
 * Renders one of three screens chosen by kind, passing the captured modifier and the composer:
 * kind 0 goes to android.support.v4.media.session.a_2.c, kind 1 to TestPaperUtils.TestPaperScreen,
 * and any other value to TextBookHelpers.ProfileScreen.
 */
package app.ui3;

import app.testpapers.TestPaperUtils;
import app.textbook.TextBookHelpers;

public final class DispatchLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final e1.q_2 modifier;

    public DispatchLambda2(e1.q_2 modifier, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        int kind = this.kind;
        // The composer cast and the Integer check on changedRaw run before the switch, so a wrong
        // argument type fails for every kind.
        s0.o_2 composer = (s0.o_2) composerRaw;
        ((Integer) changedRaw).getClass();

        switch (kind) {
            case 0: {
                int changedFlags = s0.d_2.Y(1);
                android.support.v4.media.session.a_2.c(modifier, composer, changedFlags);
                break;
            }
            case 1: {
                int changedFlags = s0.d_2.Y(1);
                TestPaperUtils.TestPaperScreen(modifier, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = s0.d_2.Y(1);
                TextBookHelpers.ProfileScreen(modifier, composer, changedFlags);
                break;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
