// Stand-in for AndroidX Lifecycle's ViewModel API (androidx.lifecycle, lifecycle-viewmodel): a
// ViewModel lives in its owner's ViewModelStore and is cleared when the store is.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

abstract class ViewModel {
    /** Called once, when the store that holds this view model is cleared. */
    protected open fun onCleared() {}

    /**
     * Only onCleared runs here; the library's clear also closes the view model's closeables and
     * viewModelScope.
     */
    internal fun clear() = onCleared()
}

open class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    operator fun get(key: String): ViewModel? = map[key]

    fun clear() {
        map.values.forEach { it.clear() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

/** The factory and extras an owner gives to the view models made for it. */
interface HasDefaultViewModelProviderFactory : k_2 {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty
}

class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: CreationExtras = CreationExtras.Empty
) {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T
    }

    /** Makes a view model with its no-argument constructor. */
    open class NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            modelClass.getDeclaredConstructor().newInstance()
    }

    /**
     * A class with no canonical name gives a key ending in null here; ViewModelProvider throws
     * IllegalArgumentException for local and anonymous classes.
     */
    operator fun <T : ViewModel> get(modelClass: KClass<T>): T =
        get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.java.canonicalName, modelClass.java)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        return factory.create(modelClass, extras).also { store.put(key, it) }
    }
}
