/*
 * Holds two shared composable lambdas wrapping ContentLambda2.Header and ContentLambda2.Body, each
 * built once when the class initializes.
 */
package app.ui3;

import lambdas.ComposableLambda;

public abstract class ComposableLambdas2 {
    public static final ComposableLambda bodyContent;
    public static final ComposableLambda headerContent;

    static {
        headerContent = new ComposableLambda(-1969669896, ContentLambda2.Header, false);
        bodyContent = new ComposableLambda(2063824466, ContentLambda2.Body, false);
    }
}
