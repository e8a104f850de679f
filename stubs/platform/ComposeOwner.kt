// Invented names for Compose UI's owner view and its helpers (androidx.compose.ui.platform):
// AndroidComposeView, AndroidViewsHandler, the accessibility delegate
// (AndroidComposeViewAccessibilityDelegateCompat) and the scroll records it keeps.
package platform

import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.compose.ui.layout.Placeable
import interop.HolderView
import node.UiNode

/** AndroidComposeView: the view that owns layout nodes and holds the views of AndroidViews. */
open class ComposeView(context: Context) : FrameLayout(context) {
    val placementScope: Placeable.PlacementScope = Placeable.PlacementScope()

    val androidViewsHandler: ViewsHandler by lazy { ViewsHandler(context).also { addView(it) } }

    companion object {
        /**
         * The owner's key handler: Tab moves focus forward (backward with Shift) and the arrow
         * keys move it that way; true when focus moved.
         */
        @JvmStatic
        fun handleKeyEvent(view: ComposeView, event: KeyEvent): Boolean {
            // Moves Android view focus with focusSearch; Compose's owner instead sends the key to
            // its focus owner, which moves focus among Compose focus nodes, and this never
            // consults it.
            if (event.action != KeyEvent.ACTION_DOWN) return false
            val direction = when (event.keyCode) {
                KeyEvent.KEYCODE_TAB -> if (event.isShiftPressed) View.FOCUS_BACKWARD else View.FOCUS_FORWARD
                KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
                KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
                KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
                KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
                else -> return false
            }
            val focused = view.findFocus() ?: return view.requestFocus(direction)
            return focused.focusSearch(direction)?.requestFocus(direction) ?: false
        }
    }
}

/** AndroidViewsHandler: the holders of AndroidViews, and which layout node each belongs to. */
class ViewsHandler(context: Context) : FrameLayout(context) {
    val holderToLayoutNode: HashMap<HolderView, UiNode> = HashMap()
    val layoutNodeToHolder: HashMap<UiNode, HolderView> = HashMap()
}

/** ScrollAxisRange: the current scroll value of one axis, read when asked. */
class ScrollAxisRange(val current: () -> Float)

/** ScrollObservationScope: a node's scroll ranges and the values last sent for them. */
class ScrollUpdate(
    val semanticsId: Int,
    var horizontalRange: ScrollAxisRange?,
    var verticalRange: ScrollAxisRange?,
    var oldHorizontal: Float?,
    var oldVertical: Float?,
)

/** SemanticsNodeWithAdjustedBounds: a semantics node and its bounds in the owner view. */
class NodeEntry(val node: Node?, val adjustedBounds: Rect) {
    /** SemanticsNode: the layout node it describes. */
    class Node(val layoutNode: UiNode)
}

/** The accessibility delegate of an owner view: its semantics nodes by virtual id. */
class AccessibilityBridge(val view: View) {
    /** The node info of the focused virtual view. */
    class FocusedInfo(val info: AccessibilityNodeInfo)

    /**
     * Never filled here, so currentNodes is always empty; Compose's delegate builds this map from
     * the semantics tree.
     */
    private val nodes = HashMap<Int, NodeEntry>()

    var focusedVirtualId: Int = Int.MIN_VALUE
    var focusedInfo: FocusedInfo? = null

    val horizontalRanges: MutableMap<Int, ScrollAxisRange> = HashMap()
    val verticalRanges: MutableMap<Int, ScrollAxisRange> = HashMap()

    /** semanticsNodeIdToAccessibilityVirtualNodeId: the root (id [rootId]) is the host view. */
    var rootId: Int = 1

    fun toVirtualId(id: Int): Int = if (id == rootId) View.NO_ID else id

    /** currentSemanticsNodes. */
    fun currentNodes(): Map<Int, NodeEntry> = nodes

    /** The entry's bounds moved by the view's place on screen. */
    fun boundsInScreen(entry: NodeEntry): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(entry.adjustedBounds).apply { offset(location[0], location[1]) }
    }

    /** Tells accessibility services that the content of the view changed. */
    fun sendSubtreeChange(layoutNode: UiNode) {
        // layoutNode is ignored and the event is sent for the whole view; Compose's delegate sends
        // a subtree change for that node's virtual id.
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }
}
