// Invented names for Compose UI's node internals (androidx.compose.ui.node): the modifier chain,
// its tail and semantics nodes, the delegating node (a face on d2.m_2), the coordinators and
// measure delegates that place a layout node, and the helpers that walk chains.
package node

typealias DelegatingNode = d2.m_2

/** TailModifierNode: the node that ends every modifier chain. */
open class TailNode : e1.p_2()

/** NodeChain: the first and last modifier nodes of a layout node. */
class NodeChain(val head: e1.p_2, val tail: TailNode)

/** LayoutNode as its modifier chain and owner: a face. */
interface UiNode {
    val chain: NodeChain
    val owner: Any?
}

/** SemanticsModifierNode: a node that adds semantics properties. */
interface SemanticsCarrier {
    /** shouldClearDescendantSemantics. */
    fun clearsDescendants(): Boolean

    /** shouldMergeDescendantSemantics. */
    fun mergesDescendants(): Boolean

    /** applySemantics. */
    fun applyTo(config: semantics.SemanticsConfig)
}

object NodeUtils {
    /** MutableVector.pop of a walk's stack, null when there is none: a face on d2.f_2.f. */
    @JvmStatic
    fun pop(stack: u0.d_2?): e1.p_2? = d2.f_2.f(stack)

    /** findNearestAncestor: the nearest ancestor node of the same class with the same traverse key. */
    @JvmStatic
    fun findAncestor(node: foundation.TraversableNode, key: Any?): foundation.TraversableNode? {
        var n = (node as e1.p_2).parent
        while (n != null) {
            if (n is foundation.TraversableNode && n.traverseKey == key && n.javaClass == node.javaClass) return n
            n = n.parent
        }
        return null
    }
}

object Owners {
    /** requireOwner: the owner the node is attached to. */
    @JvmStatic
    fun requireOwner(node: UiNode): Any = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

/** LookaheadDelegate: a lookahead pass's placement scope. */
class Lookahead(val placementScope: androidx.compose.ui.layout.Placeable.PlacementScope)

/** NodeCoordinator: records where it was placed and its size; it draws nothing. */
open class Coordinator(private val tail: e1.p_2) {
    var lookahead: Lookahead? = null

    /** The offset added to a requested position (apparentToRealOffset). */
    var offsetCorrection: Long = 0L

    /** IntSize, packed. */
    var measuredSize: Long = 0L

    var position: Long = 0L
        private set
    var zIndex: Float = 0f
        private set
    var layerBlock: ((Any) -> Unit)? = null
        private set

    fun tailNode(): e1.p_2 = tail

    /**
     * This only stores the three values. Compose's NodeCoordinator.placeAt also updates the layer
     * and invalidates drawing when the position changes.
     */
    open fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any) -> Unit)?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
    }
}

/** MeasurePassDelegate: a layout node and its outer coordinator. */
class MeasureDelegate(val layoutNode: UiNode, private val outer: Coordinator) {
    fun coordinator(): Coordinator = outer
}

/** A pending placement: position (IntOffset, packed), zIndex and layer block. */
class PlaceRequest(val position: Long, val zIndex: Float, val layerBlock: ((Any) -> Unit)?)

/** A node that has a placed callback (OnPlacedModifierNode). */
interface PlacedTarget {
    fun placedCallback(): ((Any) -> Unit)?
}

/** A placed node and the target told of it. */
class PlacedEntry(val target: PlacedTarget)

/** LookaheadLayoutCoordinates: the coordinates of a lookahead delegate. */
class PlacedCoordinates(val lookahead: Lookahead)
