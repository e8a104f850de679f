package app.ui3;

import android.content.Context;

public final class SettingsLambda2 implements kotlin.jvm.functions.Function2 {
    public final SimpleCard viewModel;
    public final ResponsiveDimensions theme;
    public final Context context;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier state;

    public SettingsLambda2(
            SimpleCard viewModel,
            ResponsiveDimensions theme,
            Context context,
            boolean enabled,
            androidx.compose.ui.Modifier state,
            int unused) {
        this.viewModel = viewModel;
        this.theme = theme;
        this.context = context;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * changed must be a non-null Integer and its value is unused. Y always receives 1, and the
     * five fields pass to c_2.d in declaration order. The trailing constructor int is never
     * stored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        s0.o_2 composerObj = (s0.o_2) composer;
        ((Integer) changed).getClass();

        int changedFlags = s0.d_2.Y(1);

        HomeScreens.HomeCard(
                viewModel,
                theme,
                context,
                enabled,
                state,
                composerObj,
                changedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
