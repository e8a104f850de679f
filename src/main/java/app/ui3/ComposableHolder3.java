/*
 * Holds one shared composable lambda, built once at class initialization around the email hint
 * content from ComposeSlots.Companion.
 */
package app.ui3;

import lambdas.ComposableLambda;

public abstract class ComposableHolder3 {
    public static final ComposableLambda composableLambda;

    static {
        composableLambda = new ComposableLambda(-1590067370, ComposeSlots.Companion.getEmailHint(), false);
    }
}
