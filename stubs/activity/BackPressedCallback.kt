// Invented name for OnBackPressedCallback (androidx.activity): a thin subclass of it.
package activity

abstract class BackPressedCallback(enabled: Boolean) : androidx.activity.OnBackPressedCallback(enabled)
