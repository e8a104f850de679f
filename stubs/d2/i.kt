// Obfuscated name for ComposeUiNode.Companion's node setters: a face on androidx.compose.ui.node.
package d2

import androidx.compose.ui.node.ComposeUiNode

object i {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val c = ComposeUiNode.SetModifier
    @JvmField val d = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e = ComposeUiNode.SetMeasurePolicy
    @JvmField val f = ComposeUiNode.SetCompositeKeyHash
}
