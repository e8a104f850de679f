// Stand-in for Compose's PaddingValues (androidx.compose.foundation.layout): the four sides, in dp.
@file:JvmName("PaddingValuesKt")

package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

interface PaddingValues {
    fun calculateTopPadding(): Dp
    fun calculateBottomPadding(): Dp
}

class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) :
    PaddingValues, a0.p0_2, layout.PaddingSet {
    override fun calculateTopPadding() = top
    override fun calculateBottomPadding() = bottom
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)
