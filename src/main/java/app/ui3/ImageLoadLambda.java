/*
 * Holds image-loading state, three colors, a style, the theme flag and a dismiss callback. On
 * invoke it passes them, in that order, to com.bumptech.glide.d_2.a with the composer.
 */
package app.ui3;

public final class ImageLoadLambda implements kotlin.jvm.functions.Function2 {
    public final ImageLoadState state;
    public final long containerColor;
    public final long contentColor;
    public final long accentColor;
    public final ContentStyle style;
    public final boolean isDark;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public ImageLoadLambda(ImageLoadState state, long containerColor, long contentColor, long accentColor,
            ContentStyle style, boolean isDark, kotlin.jvm.functions.Function0 onDismiss, int flags) {
        this.state = state;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.style = style;
        this.isDark = isDark;
        this.onDismiss = onDismiss;
    }

    /**
     * The second argument must be an Integer but does not affect the call; the changed value is
     * always derived from 1.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        int changed = s0.d_2.Y(1);
        com.bumptech.glide.d_2.a(state, containerColor, contentColor, accentColor, style, isDark, onDismiss, composer,
                changed);
        return kotlin.Unit.INSTANCE;
    }
}
