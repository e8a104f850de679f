// Invented name for ComposeUiNode.Companion's node setters (androidx.compose.ui.node.ComposeUiNode):
// a face whose fields are the stand-in's setters.
package nodes

import androidx.compose.ui.node.ComposeUiNode.Companion as Node

object NodeSetters {
    @JvmField val Constructor = Node.Constructor
    @JvmField val SetMeasurePolicy = Node.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals = Node.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash = Node.SetCompositeKeyHash
    @JvmField val SetModifier = Node.SetModifier
}
