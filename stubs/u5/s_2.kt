// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*), Modifier.clip,
// isSystemInDarkTheme and viewModel(). Each member delegates to its library function.
package u5

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass
import r1.f_2
import r1.icon

object s_2 {
    @JvmStatic fun r(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic fun L(composer: Composer): Boolean = isSystemInDarkTheme()

    @JvmStatic fun y(): f_2 = icon("Filled.Biotech")
    @JvmStatic fun C(): f_2 = icon("Filled.HistoryEdu")

    /** viewModel(modelClass, owner, key = null, factory = null, extras). */
    @JvmStatic
    fun T(modelClass: KClass<out ViewModel>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel =
        viewModel(modelClass, owner, null, null, extras)

    /** IntRect(offset, size): the packed IntOffset's corner and the packed IntSize. */
    @JvmStatic
    fun c(offset: Long, size: Long): y2.i {
        val o = androidx.compose.ui.unit.IntOffset(offset)
        val s = androidx.compose.ui.unit.IntSize(size)
        return y2.i(o.x, o.y, o.x + s.width, o.y + s.height)
    }
}
