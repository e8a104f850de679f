/*
 * Captures every argument of one card composable and replays the call when the composition runtime
 * invokes it with a Composer and an int. Kind 0 draws a GazetteCard, treating target as a
 * GazetteBoard and param as a GazetteLayoutConfig. Any other kind draws a QuizScreens.SubjectCard
 * with a QuizSubject and a QuizResponsiveConfig. Both paths pass the four colors, enabled,
 * modifier and onClick through unchanged.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.Updater;
import androidx.compose.ui.Modifier;

public final class ComposeInvoker implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the gazette card and every other value for the subject
     * card. target and param must hold the matching types, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final Object param;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int flags;

    public ComposeInvoker(Object target, long colorA, long colorB, long colorC, long colorD, Object param, boolean enabled, Modifier modifier, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.param = param;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The stored flags get bit 0 set before going through Updater.updateChangedFlags.
                // p2 is only cast to Number and otherwise ignored.
                int updateChangedFlags = Updater.updateChangedFlags(flags | 1);
                GazetteScreens.GazetteCard((GazetteBoard) target, colorA, colorB, colorC, colorD, (GazetteLayoutConfig) param, enabled, (Modifier) modifier, onClick, (s0.Composer) composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int updateChangedFlags2 = Updater.updateChangedFlags(flags | 1);
                QuizScreens.SubjectCard((QuizSubject) target, colorA, colorB, colorC, colorD, (QuizResponsiveConfig) param, enabled, modifier, onClick, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
