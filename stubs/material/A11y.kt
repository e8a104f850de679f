// Invented names for Material3's accessibility listener (androidx.compose.material3 internals) and
// the AccessibilityManager call it needs on API 33.
package material

import android.view.accessibility.AccessibilityManager

/** Listens to accessibility, touch exploration and (API 33) services state. */
open class A11yListener(
    val touchListener: AccessibilityManager.TouchExplorationStateChangeListener?,
    val servicesListener: ((AccessibilityManager) -> Unit)?,
    private val onChange: (Boolean) -> Unit,
) : AccessibilityManager.AccessibilityStateChangeListener {
    override fun onAccessibilityStateChanged(enabled: Boolean) = onChange(enabled)
}

object A11yCompat {
    @JvmStatic
    fun removeServicesListener(
        manager: AccessibilityManager,
        listener: AccessibilityManager.AccessibilityServicesStateChangeListener,
    ) {
        manager.removeAccessibilityServicesStateChangeListener(listener)
    }
}
