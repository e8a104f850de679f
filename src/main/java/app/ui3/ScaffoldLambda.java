/*
 * Captures a download item, seven longs, an enabled flag and six Function0 slots, and forwards all
 * fifteen values unchanged and in declaration order to android.support.v4.media.session.a_2.b when
 * invoked with a composer.
 */
package app.ui3;

public final class ScaffoldLambda implements kotlin.jvm.functions.Function2 {
    public final DownloadItem style;
    public final long color;
    public final long contentColor;
    public final long borderColor;
    public final long elevation;
    public final long padding;
    public final long margin;
    public final long spacing;
    public final boolean enabled;
    /**
     * The six Function0 fields are passed on as given; this class never calls them, so null
     * handling is left to the callee.
     */
    public final kotlin.jvm.functions.Function0 leadingIcon;
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    public final kotlin.jvm.functions.Function0 actions;
    public final kotlin.jvm.functions.Function0 fab;
    public final kotlin.jvm.functions.Function0 snackbar;

    /**
     * Arguments must be supplied in the order the callee expects: the long parameters all share
     * one type, so a swap would still compile.
     */
    public ScaffoldLambda(
            DownloadItem style,
            long color,
            long contentColor,
            long borderColor,
            long elevation,
            long padding,
            long margin,
            long spacing,
            boolean enabled,
            kotlin.jvm.functions.Function0 leadingIcon,
            kotlin.jvm.functions.Function0 content,
            kotlin.jvm.functions.Function0 trailingIcon,
            kotlin.jvm.functions.Function0 actions,
            kotlin.jvm.functions.Function0 fab,
            kotlin.jvm.functions.Function0 snackbar,
            int unused) {

        this.style = style;
        this.color = color;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.padding = padding;
        this.margin = margin;
        this.spacing = spacing;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.content = content;
        this.trailingIcon = trailingIcon;
        this.actions = actions;
        this.fab = fab;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an s0.o_2 and changed a non-null Integer, otherwise the cast or the
        // getClass call throws.
        s0.o_2 composerObj = (s0.o_2) composer;
        ((Integer) changed).getClass();

        // The flag input is fixed and independent of changed, so each invocation passes the same
        // value.
        int changedFlags = s0.d_2.Y(1);

        android.support.v4.media.session.a_2.b(
                style,
                color,
                contentColor,
                borderColor,
                elevation,
                padding,
                margin,
                spacing,
                enabled,
                leadingIcon,
                content,
                trailingIcon,
                actions,
                fab,
                snackbar,
                composerObj,
                changedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
