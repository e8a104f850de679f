// Stand-in for AndroidX Activity's OnBackPressedDispatcher and OnBackPressedCallback
// (androidx.activity): a back press goes to the newest enabled callback, else to the fallback
// (the activity's own onBackPressed, which finishes it).
package androidx.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal fun interface Cancellable {
    fun cancel()
}

/**
 * Only handleOnBackPressed is here. The library's callback also has handleOnBackStarted,
 * handleOnBackProgressed and handleOnBackCancelled for predictive back.
 */
abstract class OnBackPressedCallback(enabled: Boolean) {
    @get:JvmName("isEnabled")
    var isEnabled: Boolean = enabled

    internal val cancellables = ArrayList<Cancellable>()

    abstract fun handleOnBackPressed()

    /** Removes this callback from every dispatcher it was added to. */
    fun remove() = cancellables.toList().forEach { it.cancel() }
}

/**
 * There is no hasEnabledCallbacks here, unlike the library's dispatcher.
 */
class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable? = null) : c.l0_2 {
    private val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(onBackPressedCallback: OnBackPressedCallback) {
        addCancellableCallback(onBackPressedCallback)
    }

    private fun addCancellableCallback(callback: OnBackPressedCallback): Cancellable {
        callbacks.add(callback)
        val cancellable = object : Cancellable {
            override fun cancel() {
                callbacks.remove(callback)
                callback.cancellables.remove(this)
            }
        }
        callback.cancellables.add(cancellable)
        return cancellable
    }

    /** The callback is in while the owner is started, and leaves for good when it is destroyed. */
    override fun addCallback(owner: LifecycleOwner, onBackPressedCallback: OnBackPressedCallback) {
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val observer = object : LifecycleEventObserver, Cancellable {
            var current: Cancellable? = null

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_START -> current = current ?: addCancellableCallback(onBackPressedCallback)
                    Lifecycle.Event.ON_STOP -> current = current?.cancel().let { null }
                    Lifecycle.Event.ON_DESTROY -> cancel()
                    else -> {}
                }
            }

            override fun cancel() {
                lifecycle.removeObserver(this)
                onBackPressedCallback.cancellables.remove(this)
                current?.cancel()
                current = null
            }
        }
        onBackPressedCallback.cancellables.add(observer)
        lifecycle.addObserver(observer)
    }

    fun onBackPressed() {
        val callback = callbacks.lastOrNull { it.isEnabled }
        if (callback != null) callback.handleOnBackPressed() else fallbackOnBackPressed?.run()
    }
}
