// Obfuscated name for LifecycleCoroutineScopeImpl (androidx.lifecycle, the served lifecycle-common
// jar), whose class Kotlin code can't name (it is internal there): a face that hands each call on to
// one of them. Written in Java, which can name it.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class s_2 implements CoroutineScope, LifecycleEventObserver {
    private final LifecycleCoroutineScopeImpl scope;

    public s_2(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        scope = new LifecycleCoroutineScopeImpl(lifecycle, coroutineContext);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        scope.onStateChanged(source, event);
    }

    /** Observes the lifecycle while it is alive, and cancels the scope when it is destroyed. */
    public void register() {
        scope.register();
    }
}
