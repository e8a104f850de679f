// Obfuscated name of an R8-merged class: material icon getters (Icons.Filled.*), an icon's cache
// field b, and A = rememberLazyStaggeredGridState (androidx.compose.foundation.lazy.staggeredgrid).
package w6

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composer
import r1.f_2
import r1.icon

object a_2 {
    @JvmField var b: f_2? = null

    @JvmStatic fun r(): f_2 = icon("Filled.Calculate")
    @JvmStatic fun t(): f_2 = icon("Filled.Search")
    @JvmStatic fun u(): f_2 = icon("Filled.Warning")

    @JvmStatic fun A(composer: Composer?): LazyStaggeredGridState = rememberLazyStaggeredGridState()
}
