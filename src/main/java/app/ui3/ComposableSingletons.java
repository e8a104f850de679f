/*
 * Holds one shared composable lambda that wraps PlaceholderContent.PRIMARY and is created once
 * when the class loads.
 */
package app.ui3;

import composables.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda papersLambda = new ComposableLambda(1301450478, PlaceholderContent.PRIMARY, false);
}
