// Obfuscated name for an R8-merged class of Compose helpers; here only its viewModel() member, a
// face on androidx.lifecycle.viewmodel.compose.viewModel.
package u5

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object s_2 {
    /** viewModel(modelClass, owner, key = null, factory = null, extras). */
    @JvmStatic
    fun T(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel =
        viewModel(modelClass, owner, null, null, extras)
}
