/*
 * Draws the Settings title text through p0.y5_2.b, choosing its color from two theme flags.
 */
package app.ui3;

public final class SettingsScreenLambda2 implements kotlin.jvm.functions.Function2 {
    public final boolean useDarkTheme;
    public final boolean useSystemTheme;

    public SettingsScreenLambda2(boolean useDarkTheme, boolean useSystemTheme) {
        this.useDarkTheme = useDarkTheme;
        this.useSystemTheme = useSystemTheme;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        boolean skip;

        // The && evaluates composer.C() only when the low two bits of changed equal 2; with
        // changed 2 and C() true, Q() runs and nothing is drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            skip = true;
        } else {
            skip = false;
        }

        if (skip) {
            return kotlin.Unit.INSTANCE;
        }

        ui.text.font.FontWeight fontWeight = r2.j_2.f;

        // useDarkTheme takes precedence over useSystemTheme: dark gives v1.c_2.E(26) whatever the
        // other flag is; otherwise the system flag gives E(24), and neither flag gives E(20).
        long color;
        if (this.useDarkTheme) {
            color = v1.c_2.E(26);
        } else {
            color = this.useSystemTheme
                    ? v1.c_2.E(24)
                    : v1.c_2.E(20);
        }

        p0.y5_2.b(
                "Settings",
                null,
                l1.v_2.d,
                color,
                fontWeight,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                196998,
                0,
                131026);

        return kotlin.Unit.INSTANCE;
    }
}
