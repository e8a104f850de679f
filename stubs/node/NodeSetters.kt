// Invented names for ComposeUiNode.Companion's node setters (androidx.compose.ui.node.ComposeUiNode):
// faces whose fields are the stand-in's setters.
package node

import androidx.compose.ui.node.ComposeUiNode.Companion as Node

object ComposeUi {
    @JvmField val nodeFactory = Node.Constructor
    @JvmField val CONSTRUCTOR = Node.Constructor
    @JvmField val setMeasurePolicy = Node.SetMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = Node.SetMeasurePolicy
    @JvmField val setLocalMap = Node.SetResolvedCompositionLocals
    @JvmField val setCompositionLocalMap = Node.SetResolvedCompositionLocals
    @JvmField val setLocals = Node.SetResolvedCompositionLocals
    @JvmField val SET_LOCAL_MAP = Node.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = Node.SetCompositeKeyHash
    @JvmField val SET_KEY_HASH = Node.SetCompositeKeyHash
    @JvmField val setModifier = Node.SetModifier
    @JvmField val SET_MODIFIER = Node.SetModifier
}

object ComposeUiNode {
    @JvmField val Constructor = Node.Constructor
    @JvmField val SetMeasurePolicy = Node.SetMeasurePolicy
    @JvmField val SetResolvedCompositionLocals = Node.SetResolvedCompositionLocals
    @JvmField val SetCompositeKeyHash = Node.SetCompositeKeyHash
    @JvmField val SetModifier = Node.SetModifier
}

object NodeOps {
    @JvmField val nodeFactory = Node.Constructor
    @JvmField val setMeasurePolicy = Node.SetMeasurePolicy
    @JvmField val setLocals = Node.SetResolvedCompositionLocals
    @JvmField val setKeyHash = Node.SetCompositeKeyHash
    @JvmField val setModifier = Node.SetModifier
}

object NodeSetters {
    @JvmField val factory = Node.Constructor
    @JvmField val setMeasurePolicy = Node.SetMeasurePolicy
    @JvmField val setLocalMap = Node.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = Node.SetCompositeKeyHash
    @JvmField val setModifier = Node.SetModifier
}

object UiNodes {
    @JvmField val nodeFactory = Node.Constructor
    @JvmField val setMeasurePolicy = Node.SetMeasurePolicy
    @JvmField val setCompositionLocals = Node.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash = Node.SetCompositeKeyHash
    @JvmField val setModifier = Node.SetModifier
}
