// Obfuscated names for ComposeUiNode.Companion's node setters: faces on androidx.compose.ui.node.ComposeUiNode.
package d2

import androidx.compose.ui.node.ComposeUiNode.Companion as Node

object i {
    @JvmField val b = Node.Constructor
    @JvmField val c = Node.SetModifier
    @JvmField val d = Node.SetResolvedCompositionLocals
    @JvmField val e = Node.SetMeasurePolicy
    @JvmField val f = Node.SetCompositeKeyHash
}

object ComposeUiNodeCompanion {
    @JvmField val Constructor = Node.Constructor
    @JvmField val SetMeasurePolicy = Node.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals = Node.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash = Node.SetCompositeKeyHash
    @JvmField val SetModifier = Node.SetModifier
}
