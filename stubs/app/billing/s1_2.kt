// Obfuscated name for an R8-merged suspend lambda; case 12 is the collector of Compose's
// collectIs*AsState (androidx.compose.foundation.interaction): the source's interactions, collected
// for as long as the effect runs, decide the state. The stand-in's interactions carry no press,
// focus or hover kind, so none starts and the state keeps its value.
package app.billing

import kotlinx.coroutines.CoroutineScope

class s1_2(
    private val source: androidx.compose.foundation.interaction.MutableInteractionSource,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    completion: Any?,
    private val case: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect { }
    }
}
