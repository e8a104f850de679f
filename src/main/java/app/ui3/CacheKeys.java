/*
 * Creates two static ComposableLambda constants once, when the class loads, each wrapping a
 * ComposableContent2 instance with a fixed numeric key and a false flag.
 */
package app.ui3;

import compose.ComposableLambda;

public abstract class CacheKeys {
    public static final ComposableLambda defaultKey;
    public static final ComposableLambda fallbackKey;

    static {
        ComposableContent2 closeButton = ComposableContent2.closeButton;
        defaultKey = new ComposableLambda(2045050185, closeButton, false);
        ComposableContent2 retryButton = ComposableContent2.retryButton;
        fallbackKey = new ComposableLambda(-1876447630, retryButton, false);
    }
}
