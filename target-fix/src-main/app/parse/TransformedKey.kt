package app.parse

import kotlin.coroutines.CoroutineContext

/**
 * Context key derived from a base key together with a [transform] of elements.
 * When built on another derived key, it keeps that key's base key.
 */
class TransformedKey<B : CoroutineContext.Element, E : CoroutineContext.Element>(
    baseKey: CoroutineContext.Key<B>,
    internal val transform: (CoroutineContext.Element) -> E?,
) : CoroutineContext.Key<E> {
    /**
     * One unwrap suffices: a derived key's baseKey is never itself derived, so chains share one
     * original key.
     */
    @Suppress("UNCHECKED_CAST")
    internal val baseKey: CoroutineContext.Key<B> = if (baseKey is TransformedKey<*, *>) baseKey.baseKey as CoroutineContext.Key<B> else baseKey
}
