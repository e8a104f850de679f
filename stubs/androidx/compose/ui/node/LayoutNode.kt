// Stand-in for Compose UI's layout node (androidx.compose.ui.node): decompiled code that emits nodes
// itself sets a measure policy and a modifier on it; the policy tells which view it becomes (row,
// column or box), the modifier is applied to that view.
package androidx.compose.ui.node

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** What Updater.set reaches on the node being emitted. */
interface ComposeUiNode {
    var measurePolicy: MeasurePolicy?
    var modifier: Modifier
    var compositeKeyHash: Int
    var compositionLocalMap: CompositionLocalMap

    /** The node setters that Updater.set is called with. */
    companion object {
        /**
         * This throws, whereas Compose's Constructor makes a new LayoutNode.
         */
        @JvmField val Constructor: () -> ComposeUiNode = { error("nodes are made by the Composer") }
        @JvmField val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { measurePolicy = it }
        @JvmField val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = { compositionLocalMap = it }
        @JvmField val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = { compositeKeyHash = it }
        @JvmField val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }
    }
}

class LayoutNode internal constructor(private val context: Context) : ComposeUiNode {
    var view: ViewGroup? = null
        private set
    private var boxAlignment: Alignment? = null

    override var compositeKeyHash: Int = 0
    override var compositionLocalMap: CompositionLocalMap = CompositionLocalMap

    override var measurePolicy: MeasurePolicy? = null
        set(policy) {
            field = policy
            // Each policy builds a fresh view, dropping the old one and any modifier set earlier;
            // a Compose node keeps both whatever the order.
            view = when (policy) {
                is MeasurePolicy.Linear -> LinearLayout(context).apply {
                    orientation = policy.orientation
                    gravity = policy.gravity
                }
                is MeasurePolicy.Box -> {
                    boxAlignment = policy.alignment
                    FrameLayout(context)
                }
                null -> null
            }
        }

    override var modifier: Modifier = Modifier
        set(value) {
            field = value
            view?.let { value.applyTo(it) }
        }

    /** Called when the node's children are in: a box places them at its alignment. */
    fun finish() {
        val box = view as? FrameLayout ?: return
        val alignment = boxAlignment ?: return
        for (i in 0 until box.childCount) {
            val lp = box.getChildAt(i).layoutParams as FrameLayout.LayoutParams
            if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) lp.gravity = alignment.gravity
        }
    }
}
