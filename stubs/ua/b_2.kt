// Obfuscated name for an R8-merged class; c packs an IntSize, d is Compose's LazyColumn (androidx.compose.foundation.lazy)
// as decompiled code calls it: a face on the stand-in's lazy list.
package ua

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.emitLazy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * d passes on only the modifier, padding, arrangement and alignment. State, flingBehavior and
 * reverseLayout are ignored here, unlike Compose's LazyColumn, which scrolls by the given state
 * and can fling and reverse.
 */
object b_2 {
    /** IntSize(width, height) as its packed value: width in the high 32 bits, height in the low. */
    @JvmStatic
    fun c(width: Int, height: Int): Long = androidx.compose.ui.unit.IntSize(width, height).packedValue

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, content), with its flags. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        changed: Int,
        mask: Int,
        verticalArrangement: Arrangement.Vertical,
        contentPadding: PaddingValues,
        state: LazyListState?,
        horizontalAlignment: Alignment.Horizontal?,
        modifier: Modifier,
        composer: Composer,
        content: Function1<*, *>,
        flingBehavior: Any?,
        reverseLayout: Boolean,
    ) = emitLazy(LinearLayout.VERTICAL, modifier, contentPadding, verticalArrangement.gravity or (horizontalAlignment ?: Alignment.Start).gravity) {
        (content as Function1<LazyListScopeImpl, Any?>)(this)
    }
}
