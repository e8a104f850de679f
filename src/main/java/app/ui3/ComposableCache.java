/*
 * Holds two ComposableLambda constants, created once at class load from CacheContent.title and
 * CacheContent.subtitle with fixed keys.
 */
package app.ui3;

import a1.ComposableLambda;

public abstract class ComposableCache {

    public static final ComposableLambda titleContent = new ComposableLambda(15681484, CacheContent.title, false);

    public static final ComposableLambda subtitleContent = new ComposableLambda(1704792998, CacheContent.subtitle, false);
}
