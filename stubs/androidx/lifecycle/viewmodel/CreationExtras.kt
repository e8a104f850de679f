// Stand-in for AndroidX Lifecycle's CreationExtras (androidx.lifecycle.viewmodel): extra values a
// factory may read when it makes a view model; the owners here give none.
package androidx.lifecycle.viewmodel

/**
 * No get here; the library's extras answer get(key) with a value or null.
 */
abstract class CreationExtras {
    object Empty : CreationExtras()
}
