/*
 * Forwards a captured card, its dimensions, context, enabled flag and modifier to
 * HomeScreens.HomeCard each time it is invoked with a composer.
 */
package app.ui3;

import android.content.Context;

public final class SettingsLambda2 implements kotlin.jvm.functions.Function2 {
    public final SimpleCard card;
    public final ResponsiveDimensions dimensions;
    public final Context context;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;

    public SettingsLambda2(
            SimpleCard card,
            ResponsiveDimensions dimensions,
            Context context,
            boolean enabled,
            androidx.compose.ui.Modifier modifier,
            int unused) {
        this.card = card;
        this.dimensions = dimensions;
        this.context = context;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer of another type, or a changed value that is not a non-null Integer, throws
        // before HomeCard is reached.
        s0.o_2 composerObj = (s0.o_2) composer;
        ((Integer) changed).getClass();

        // Built from the constant 1, not from changed.
        int changedFlags = s0.d_2.Y(1);

        HomeScreens.HomeCard(
                card,
                dimensions,
                context,
                enabled,
                modifier,
                composerObj,
                changedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
