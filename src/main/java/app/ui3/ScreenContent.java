/*
 * Lays out three child contents when this two-argument Kotlin function is called with a composer
 * and an int mask. Each call wraps StatusTextContent, ListItemContent and TopBarRefreshAction in
 * a1.d_2 values through a1.i.b. It then passes them, with a color from p0.d6_2.a(config.secondary,
 * ...), to p0.u_2.b. The state holders are only handed on to the children; this class never reads
 * or writes them.
 */
package app.ui3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final ThemeColors4 config;
    public final long animationDuration;
    public final s0.s0_2 headerState;
    public final s0.s0_2 bodyState;
    public final float elevation;
    public final Function0 onBack;
    public final Context context;
    public final s0.s0_2 titleState;
    public final s0.s0_2 subtitleState;
    public final s0.s0_2 footerState;
    public final s0.s0_2 actionsState;

    public ScreenContent(ThemeColors4 config, long animationDuration, s0.s0_2 headerState, s0.s0_2 bodyState,
            float elevation, Function0 onBack, Context context, s0.s0_2 titleState, s0.s0_2 subtitleState,
            s0.s0_2 footerState, s0.s0_2 actionsState) {
        this.config = config;
        this.animationDuration = animationDuration;
        this.headerState = headerState;
        this.bodyState = bodyState;
        this.elevation = elevation;
        this.onBack = onBack;
        this.context = context;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.footerState = footerState;
        this.actionsState = actionsState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be an s0.o_2 and the second a Number, or the casts throw.
        s0.o_2 composer = (s0.o_2) o;
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((((Number) o1).intValue() & 3) != 2 || !composer.C()) {
            a1.d_2 titleContent = a1.i.b(946722654,
                    new StatusTextContent(config, animationDuration, headerState, bodyState, 2), composer);
            a1.d_2 navigationContent = a1.i.b(1621882780, new ListItemContent(elevation, config, onBack, 2),
                    composer);
            // bodyState and headerState go to both StatusTextContent and TopBarRefreshAction, so
            // both children work on the same holders.
            a1.d_2 actionsContent = a1.i.b(1237631251, new TopBarRefreshAction(elevation, config, context,
                    titleState, bodyState, subtitleState, headerState, footerState, actionsState), composer);
            float defaultHeight = p0.d6_2.a;
            p0.u_2.b(titleContent, null, navigationContent, actionsContent, 0.0F, null,
                    p0.d6_2.a(config.secondary, composer), composer, 3462, 178);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
