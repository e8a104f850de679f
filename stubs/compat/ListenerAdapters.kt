// Invented name for an adapter (androidx.compose.material3 internals) that turns a listener of
// accessibility services' state into the platform's (API 33); one adapter per listener, so the one
// added is the one removed.
package compat

import android.view.accessibility.AccessibilityManager
import java.util.WeakHashMap

object ListenerAdapters {
    private val adapters = WeakHashMap<Any, AccessibilityManager.AccessibilityServicesStateChangeListener>()

    @JvmStatic
    fun wrap(delegate: (AccessibilityManager) -> Unit): AccessibilityManager.AccessibilityServicesStateChangeListener =
        synchronized(adapters) {
            adapters.getOrPut(delegate) { AccessibilityManager.AccessibilityServicesStateChangeListener { delegate(it) } }
        }
}
