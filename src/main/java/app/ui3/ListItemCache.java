package app.ui3;

import a1.ComposableLambda;

/**
 * Both ComposableLambda instances are created once at class load and shared by every caller.
 */
public abstract class ListItemCache {

    public static final ComposableLambda titleLambda = new ComposableLambda(-1091871831, DialogButtonLabels.ok, false);

    public static final ComposableLambda bodyLambda = new ComposableLambda(-1272921598, ComposeSlots.Companion.getErrorMessage(), false);
}
