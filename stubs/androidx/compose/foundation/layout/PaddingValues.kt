// Stand-in for Compose's PaddingValues (androidx.compose.foundation.layout): four paddings, as a
// scaffold hands them to its content and a button takes them; padding(values) applies them.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

interface PaddingValues {
    /**
     * Here the start and end paddings are plain fields read with no argument, whereas Compose
     * works out start and end padding from a LayoutDirection.
     */
    fun calculateStartPadding(): Dp
    fun calculateTopPadding(): Dp
    fun calculateEndPadding(): Dp
    fun calculateBottomPadding(): Dp
}

open class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) :
    PaddingValues {
    override fun calculateStartPadding() = start
    override fun calculateTopPadding() = top
    override fun calculateEndPadding() = end
    override fun calculateBottomPadding() = bottom
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)
