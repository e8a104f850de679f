// Obfuscated-package name for the collector of Compose foundation's collectIsDraggedAsState
// (androidx.compose.foundation.interaction): it keeps the drags started and not yet stopped, and the
// state says whether any is left.
package fg

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(
    private val variant: Int,
    private val interactions: MutableList<Any?>,
    private val state: MutableState<Any?>,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // A cancelled drag is ignored here, so its start stays counted; Compose's collector
        // removes it on DragInteraction.Cancel.
        when (value) {
            is DragInteraction.Start -> interactions.add(value)
            is DragInteraction.Stop -> interactions.remove(value.start)
            else -> return
        }
        state.value = interactions.isNotEmpty()
    }
}
