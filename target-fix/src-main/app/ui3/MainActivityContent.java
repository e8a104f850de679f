package app.ui3;

import com.renletec.notes.MainActivity;

import app.ui.UiHelpers;

/**
 * Composable content in two forms. Mode 0 shows a confirm dialog and mode 1 draws the MainActivity
 * bottom navigation bar. The constructor chosen sets the mode and what target holds.
 */
public final class MainActivityContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object target;
    public final int flags;
    public final kotlin.jvm.functions.Function2 contentProvider;
    public final boolean dialogProperties;

    /**
     * The trailing int is ignored.
     */
    public MainActivityContent(MainActivity activity, int flags, kotlin.jvm.functions.Function2 contentProvider, boolean dialogProperties, int i) {
        this.mode = 1;
        this.target = activity;
        this.flags = flags;
        this.contentProvider = contentProvider;
        this.dialogProperties = dialogProperties;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.target;
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).intValue();
                // p2 is only cast, which fails on a non-Integer. The low bit is always set on the
                // caller's flags before they are passed on.
                UiHelpers.ConfirmDialog(this.contentProvider, function0, this.dialogProperties, composer, runtime.Updater.changedFlags(this.flags | 1));
                break;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.target;
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                int i = MainActivity.NONE;
                // Here flags is an ordinary argument, and a fixed changedFlags(1) is passed
                // instead.
                mainActivity.BottomNavigationBar(this.flags, this.contentProvider, this.dialogProperties, composer, runtime.Updater.changedFlags(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public MainActivityContent(kotlin.jvm.functions.Function2 contentProvider, kotlin.jvm.functions.Function0 function0, boolean dialogProperties, int flags) {
        this.mode = 0;
        this.contentProvider = contentProvider;
        this.target = function0;
        this.dialogProperties = dialogProperties;
        this.flags = flags;
    }
}
