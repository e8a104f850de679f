// Obfuscated name for Compose UI's LayoutNode (androidx.compose.ui.node.LayoutNode) as the semantics
// walks read it: B is its node chain (f the head), o() its collapsed semantics configuration. The
// stand-in's LayoutNode builds views and keeps no chain, so nothing wears this face yet.
package d2

interface e0_2 {
    val B: NodeChain

    fun o(): Any?

    /** NodeChain; f is its head. */
    class NodeChain(@JvmField val f: e1.p_2)
}
