// Obfuscated name for LocalViewModelStoreOwner (androidx.lifecycle.viewmodel.compose): a face whose
// member reads its current owner.
package x4

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = LocalViewModelStoreOwner.current(composer)
}
