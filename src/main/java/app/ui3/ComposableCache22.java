/*
 * Holds four shared a1.d_2 instances created once when the class loads; appBarContent and
 * snackbarContent wrap DialogButtonLabels.ok, the other two wrap ComposeSlots text, and each has
 * its own fixed key.
 */
package app.ui3;

public abstract class ComposableCache22 {

    public static final a1.d_2 appBarContent =
            new a1.d_2(608906140, DialogButtonLabels.ok, false);

    public static final a1.d_2 drawerContent =
            new a1.d_2(1841203381, ComposeSlots.Companion.getErrorDialogText(), false);

    public static final a1.d_2 snackbarContent =
            new a1.d_2(862474131, DialogButtonLabels.ok, false);

    public static final a1.d_2 fabContent =
            new a1.d_2(-310850964, ComposeSlots.Companion.getErrorToast(), false);
}
