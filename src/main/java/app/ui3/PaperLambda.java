/*
 * Captures the twelve inputs of a dropdown, including its item list and click callback, and
 * forwards them unchanged to AppUtils.Dropdown when invoked with a composer and a changed value.
 */
package app.ui3;

import java.util.List;

import app.notes.util.AppUtils;

public final class PaperLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 icon;
    public final String title;
    public final String subtitle;
    /**
     * This raw List is held by reference, so changes its owner makes after construction are seen
     * by Dropdown on the next invocation.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean selected;
    public final long start;
    public final long end;
    public final long duration;
    public final long delay;
    public final boolean visible;

    public PaperLambda(
            boolean enabled,
            kotlin.jvm.functions.Function1 icon,
            String title,
            String subtitle,
            List items,
            kotlin.jvm.functions.Function1 onClick,
            boolean selected,
            long start,
            long end,
            long duration,
            long delay,
            boolean visible,
            int unused) {

        this.enabled = enabled;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onClick = onClick;
        this.selected = selected;
        this.start = start;
        this.end = end;
        this.duration = duration;
        this.delay = delay;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an s0.o_2 and changed a non-null Integer, else the cast or the
        // getClass call throws before Dropdown runs.
        s0.o_2 composerObj = (s0.o_2) composer;
        ((Integer) changed).getClass();

        // The flag value comes from a fixed constant rather than from changed, so each call passes
        // the same number whatever the caller supplies.
        int changedFlags = s0.d_2.Y(3073);

        AppUtils.Dropdown(
                enabled,
                icon,
                title,
                subtitle,
                items,
                onClick,
                selected,
                start,
                end,
                duration,
                delay,
                visible,
                composerObj,
                changedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
