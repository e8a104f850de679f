package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * What StateCallback case 26 hands back to its DisposableEffect as the onDispose handler. Kind 10
 * is the only kind named, and no caller reaches that case, so leaving the composition leaves
 * [state] as it is.
 */
class StateDisposer(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {}
}
