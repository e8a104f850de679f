// Stand-in for Compose's DragInteraction (androidx.compose.foundation.interaction): a drag's start
// and its stop, which names the start it ends.
package androidx.compose.foundation.interaction

interface DragInteraction : Interaction {
    class Start : DragInteraction

    class Stop(val start: Start) : DragInteraction
}
