/*
 * Holds two shared composable lambdas, built once when the class loads: one wraps
 * ContentLambda2.INSTANCE and the other wraps PlaceholderContent.SECONDARY.
 */
package app.ui3;

import composables.ComposableLambda;

public abstract class ComposableSingletons3 {
    public static final ComposableLambda firstLambda = new ComposableLambda(1288324664, ContentLambda2.INSTANCE, false);
    public static final ComposableLambda secondLambda = new ComposableLambda(-1157243916, PlaceholderContent.SECONDARY, false);
}
