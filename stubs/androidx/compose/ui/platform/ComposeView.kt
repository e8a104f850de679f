// Stand-in for Compose UI's ComposeView (androidx.compose.ui.platform): a FrameLayout whose content
// is composed into it, the composition disposed when the view leaves its window.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext

open class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var composition: Composition? = null

    fun setContent(content: @Composable () -> Unit) {
        composition?.dispose()
        // This composes at once, attached or not; Compose's ComposeView waits until it is attached
        // to a window.
        composition = Composition(this, content)
    }

    /** The stand-in has one composition per view and no parent context to join. */
    fun setParentCompositionContext(parent: CompositionContext?) {}

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }
}
