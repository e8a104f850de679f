package app.ui3;

import com.renletec.notes.MainActivity;

import app.theme.ActionButton;

public final class MainActivityScreen implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final MainActivity activity;

    public MainActivityScreen(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) p1;
                // Draws unless the low two bits of p2 equal 2 and the composer is skipping. For
                // example, p2 = 2 while skipping jumps to the group end, and p2 = 3 always draws.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    MainActivity mainActivity = this.activity;
                    int i = MainActivity.NONE;
                    mainActivity.StatusBarEffect(0, composer);
                    // Status bar appearance is applied before the screen content, which reads the
                    // pending navigation state.
                    this.activity.MainScaffold((runtime.MutableState) this.activity.getLazyService().getValue(), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // Wraps a mode 0 instance under a fixed key as the button content.
                    ActionButton.AppTheme(false, false, composables.ComposableLambdaFactory.create(386774846, new MainActivityScreen(this.activity, 0), composer), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
