/*
 * Holds the arguments for one TextBookHelpers.LoginButtonSection call and makes that call later,
 * when invoked with a composer and an Integer. Nothing is computed beyond passing the stored
 * colors, flag and callback through.
 */
package app.ui3;

import app.textbook.TextBookHelpers;

/**
 * Defers a call to TextBookHelpers.LoginButtonSection with the captured colors, theme flag and click
 * callback. The argument order must match that method's parameters.
 */
public final class AnimatedContentLambda implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final boolean isDark;
    public final long primaryColor;
    public final long secondaryColor;
    public final long borderColor;
    public final long textColor;
    public final kotlin.jvm.functions.Function0 onClick;

    public AnimatedContentLambda(long backgroundColor, long contentColor, boolean isDark, long primaryColor,
            long secondaryColor, long borderColor, long textColor, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.isDark = isDark;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.onClick = onClick;
    }

    /**
     * The second argument must be an Integer or the cast throws, but its value is ignored. The
     * last argument to LoginButtonSection is always derived from the constant 1 via s0.d_2.Y,
     * whatever the caller passed.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        int changed = s0.d_2.Y(1);
        TextBookHelpers.LoginButtonSection(backgroundColor, contentColor, isDark, primaryColor, secondaryColor,
                borderColor, textColor, onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
