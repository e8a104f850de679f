/*
 * Exposes one ComposableLambda, built once at class load around PlaceholderContent.content.
 */
package app.ui3;

import a1.ComposableLambda;

public abstract class ComposableHolder4 {

    public static final ComposableLambda lambda = new ComposableLambda(-1954867828, PlaceholderContent.content, false);
}
