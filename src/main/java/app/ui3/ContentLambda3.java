/*
 * Defers a TextBookHelpers.ResetPasswordScreen call, with the captured navigation callbacks and
 * controller, until it is invoked with a composer.
 */
package app.ui3;

import app.textbook.TextBookHelpers;

public final class ContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final kotlin.jvm.functions.Function0 onBack;
    public final n4.ResetEmailLimiter controller;
    public final int changed;

    public ContentLambda3(kotlin.jvm.functions.Function1 onNavigate, kotlin.jvm.functions.Function0 onBack, n4.ResetEmailLimiter controller, int changed) {
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.controller = controller;
        this.changed = changed;
    }

    /**
     * The Integer argument is checked by the cast only; its value is not used.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        // The low bit is forced on before s0.d_2.Y, so changed 6 becomes 7 and changed 7 stays 7.
        int updatedChanged = s0.d_2.Y(changed | 1);
        TextBookHelpers.ResetPasswordScreen(onNavigate, onBack, controller, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
