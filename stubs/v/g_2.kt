// Obfuscated name for an R8-merged class; e is the rememberCoroutineScope outline of Compose's
// runtime (androidx.compose.runtime): the scope wrapped in its canceller and remembered.
package v

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

object g_2 {
    @JvmStatic
    fun e(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller =
        CompositionScopedCoroutineScopeCanceller(scope).also { composer.updateRememberedValue(it) }
}
