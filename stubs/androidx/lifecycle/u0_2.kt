// Obfuscated name for R8's merge of AndroidX Lifecycle's view-tree and saved-state helpers
// (androidx.lifecycle): a face whose short members call the readable ones.
package androidx.lifecycle

import android.view.View

object u0_2 {
    /** findViewTreeLifecycleOwner. */
    @JvmStatic
    fun e(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    /** setViewTreeLifecycleOwner. */
    @JvmStatic
    fun i(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    /** findViewTreeViewModelStoreOwner. */
    @JvmStatic
    fun f(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

    /** savedStateHandlesVM of a ViewModelStoreOwner. */
    @JvmStatic
    fun g(owner: ViewModelStoreOwner): SavedStateHandlesVM = owner.savedStateHandlesVM
}
