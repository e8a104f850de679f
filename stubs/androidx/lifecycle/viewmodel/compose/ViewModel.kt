// Stand-in for AndroidX Lifecycle's Compose view-model access (androidx.lifecycle.viewmodel.compose):
// the composition's ViewModelStoreOwner, and viewModel() that gets or makes a view model in it.
@file:JvmName("ViewModelKt")

package androidx.lifecycle.viewmodel.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object LocalViewModelStoreOwner {
    /** The owner the composition runs in: its activity, found through the composer's context. */
    fun current(composer: Composer): ViewModelStoreOwner? {
        // Only the context's wrappers are walked here; the library reads the composition local,
        // then the view tree's ViewModelStoreOwner.
        var context: Context? = composer.context
        while (context != null) {
            if (context is ViewModelStoreOwner) return context
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }
}

fun <VM : ViewModel> viewModel(
    modelClass: KClass<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras
): VM {
    val store = viewModelStoreOwner.viewModelStore
    val provider = when {
        factory != null -> ViewModelProvider(store, factory, extras)
        viewModelStoreOwner is HasDefaultViewModelProviderFactory ->
            ViewModelProvider(store, viewModelStoreOwner.defaultViewModelProviderFactory, extras)
        else -> ViewModelProvider(store, ViewModelProvider.NewInstanceFactory(), extras)
    }
    return if (key != null) provider[key, modelClass.java] else provider[modelClass]
}
