/*
 * Creates three ComposableLambda instances once, at class initialisation, so every caller shares
 * the same objects. Each has its own fixed integer key and false as the last argument.
 */
package app.ui3;

import app.composable.ComposableLambda;

public abstract class ThemeTextStyles {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda labelStyle;

    static {
        titleStyle = new ComposableLambda(1830472944, DialogButtonLabels.ok, false);
        bodyStyle = new ComposableLambda(1018299721, ScreenLambda.Content01, false);
        labelStyle = new ComposableLambda(825680934, ScreenLambda.Content22, false);
    }
}
