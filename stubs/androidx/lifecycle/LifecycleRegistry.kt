// Stand-in for AndroidX Lifecycle's LifecycleRegistry (androidx.lifecycle, lifecycle-runtime): the
// Lifecycle of an owner, moved by its events; each observer is walked up or down one event at a
// time until it reaches the owner's state.
package androidx.lifecycle

import java.lang.ref.WeakReference

open class LifecycleRegistry(provider: LifecycleOwner) : Lifecycle() {
    private class ObserverWithState(observer: LifecycleObserver, var state: State) {
        val observer: LifecycleEventObserver = Lifecycling.lifecycleEventObserver(observer)

        fun dispatchEvent(owner: LifecycleOwner, event: Event) {
            state = event.targetState
            observer.onStateChanged(owner, event)
        }
    }

    private val owner = WeakReference(provider)
    private var observers = LinkedHashMap<LifecycleObserver, ObserverWithState>()
    private var state = State.INITIALIZED

    /** Obfuscated name for internalScopeRef, the holder of the lifecycle's coroutine scope. */
    val b: d1_2 get() = d1_2(internalScopeRef)

    override var currentState: State
        get() = state
        set(value) = moveToState(value)

    fun handleLifecycleEvent(event: Event) = moveToState(event.targetState)

    override fun addObserver(observer: LifecycleObserver) {
        val initial = if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        val entry = ObserverWithState(observer, initial)
        if (observers.putIfAbsent(observer, entry) != null) return
        val owner = owner.get() ?: return
        while (entry.state < state && observers[observer] === entry) {
            entry.dispatchEvent(owner, Event.upFrom(entry.state) ?: error("no event up from ${entry.state}"))
        }
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    /**
     * No main-thread check here; LifecycleRegistry throws IllegalStateException when its state
     * changes or an observer is added or removed off the main thread.
     */
    private fun moveToState(next: State) {
        if (state == next) return
        check(!(state == State.INITIALIZED && next == State.DESTROYED)) {
            "State must be at least CREATED to move to $next, but was $state"
        }
        state = next
        // A collected owner ends the move silently here; LifecycleRegistry throws
        // IllegalStateException then.
        val owner = owner.get() ?: return
        // Downward the newest observers go first, upward the eldest, as the library does.
        val entries = observers.entries.toList().let { all -> if (all.any { it.value.state > next }) all.reversed() else all }
        for ((key, entry) in entries) {
            while (observers[key] === entry && entry.state != state) {
                val event = if (entry.state > state) Event.downFrom(entry.state) else Event.upFrom(entry.state)
                entry.dispatchEvent(owner, event ?: break)
            }
        }
        if (state == State.DESTROYED) observers = LinkedHashMap()
    }
}
