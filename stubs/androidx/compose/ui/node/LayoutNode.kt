// Stand-in for Compose UI's layout node (androidx.compose.ui.node): decompiled code that emits nodes
// itself sets a measure policy and a modifier on it; the policy tells which view it becomes (row,
// column or box), the modifier is applied to that view.
package androidx.compose.ui.node

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

class LayoutNode internal constructor(private val context: Context) {
    var view: ViewGroup? = null
        private set
    private var boxAlignment: Alignment? = null
    private var modifier: Modifier = Modifier

    internal fun setMeasurePolicy(policy: MeasurePolicy) {
        view = when (policy) {
            is MeasurePolicy.Linear -> LinearLayout(context).apply {
                orientation = policy.orientation
                gravity = policy.gravity
            }
            is MeasurePolicy.Box -> {
                boxAlignment = policy.alignment
                FrameLayout(context)
            }
        }
    }

    internal fun setModifier(modifier: Modifier) {
        this.modifier = modifier
        view?.let { modifier.applyTo(it) }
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

/** The node setters that Updater.set is called with. */
object ComposeUiNode {
    val Constructor: () -> LayoutNode = { error("nodes are made by the Composer") }
    val SetMeasurePolicy: LayoutNode.(MeasurePolicy) -> Unit = { setMeasurePolicy(it) }
    val SetResolvedCompositionLocals: LayoutNode.(Any?) -> Unit = {}
    val SetCompositeKeyHash: LayoutNode.(Int) -> Unit = {}
    val SetModifier: LayoutNode.(Modifier) -> Unit = { setModifier(it) }
}
