/*
 * Holds two shared composable lambdas, each built once when the class initializes: the OK button
 * label from DialogButtonLabels and the error dialog text from ComposeSlots.Companion.
 */
package app.ui3;

import lambdas.ComposableLambda;

public abstract class ScreenComposables {
    public static final ComposableLambda firstContent;
    public static final ComposableLambda secondContent;

    static {
        firstContent = new ComposableLambda(-1318749207, DialogButtonLabels.ok, false);
        secondContent = new ComposableLambda(2114931522, ComposeSlots.Companion.getErrorDialogText(), false);
    }
}
