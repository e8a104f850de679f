// Invented names for Compose's interaction types (androidx.compose.foundation.interaction): faces on
// the stand-ins (Kotlin callers only).
package z

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

typealias InteractionEvent = Interaction

typealias InteractionHub = MutableInteractionSource

typealias StartEvent = DragInteraction.Start

typealias StopEvent = DragInteraction.Stop
