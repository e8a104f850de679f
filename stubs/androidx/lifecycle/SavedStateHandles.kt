// Stand-in for AndroidX Lifecycle's SavedStateHandlesVM (androidx.lifecycle, lifecycle-viewmodel-
// savedstate): the view model in an owner's store that keeps the owner's saved-state handles by key.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandlesVM : ViewModel() {
    /** The handles by key (each a map of saved values here). */
    val handles = LinkedHashMap<String, MutableMap<String, Any?>>()
}

val ViewModelStoreOwner.savedStateHandlesVM: SavedStateHandlesVM
    get() = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = SavedStateHandlesVM() as T
    })["androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java]
