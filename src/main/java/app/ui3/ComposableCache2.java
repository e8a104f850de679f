/*
 * Holds two shared a1.d_2 instances, built once when the class loads, each from a fixed key and a
 * content value.
 */
package app.ui3;

public abstract class ComposableCache2 {
    public static final a1.d_2 topBarContent =
            new a1.d_2(1749044297, DialogButtonLabels.ok, false);

    public static final a1.d_2 bottomBarContent =
            new a1.d_2(1564007970, ComposeSlots.Companion.getErrorMessage(), false);
}
