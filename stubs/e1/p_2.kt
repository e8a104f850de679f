// Stand-in for Compose UI's Modifier.Node (androidx.compose.ui.Modifier.Node), under the obfuscated
// name its callers use: one node of a layout node's modifier chain. The stand-in applies modifiers
// to views directly and builds no chain, so a node is only what code that walks a chain reads.
package e1

open class p_2 {
    /** node: the node itself (a delegate's owner would put its delegator here). */
    @JvmField var a_3: p_2 = this

    /** kindSet: the node kinds this node is (bit 8 is semantics). */
    @JvmField var c: Int = 0

    /** aggregateChildKindSet: the kinds of this node and every node after it. */
    @JvmField var d: Int = 0

    /** child: the next node of the chain. */
    @JvmField var f: p_2? = null

    /** onReset: the node is reused for other content (the stand-in reuses none). */
    open fun o0() {}

    /** parent: the previous node of the chain. */
    @JvmField var e: p_2? = null

    /** Whether the node is attached to a layout node. */
    @JvmField var isAttached: Boolean = false

    val kindSet: Int get() = c
    val aggregateKindSet: Int get() = d
    val child: p_2? get() = f
    val parent: p_2? get() = e
}
