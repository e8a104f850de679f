// Obfuscated names for Compose's foundation layout (androidx.compose.foundation.layout): measure
// policies, arrangements, Spacer, Box and PaddingValues, faces on the stand-in's.
package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.emitBox
import androidx.compose.foundation.layout.layoutWeight
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/** columnMeasurePolicy(arrangement, alignment, composer, flags). */
object r_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer, flags)
}

/** rowMeasurePolicy(arrangement, alignment, composer, flags). */
object u0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, flags)
}

object RowPolicy {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment, composer, flags)
}

object ColumnPolicy {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, flags)
}

object BoxPolicy {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object n_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, flags: Int) = emitBox(modifier, Alignment.TopStart) {}
}

/** Arrangement's constants. */
object i {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

object Arrangement {
    @JvmField val Start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}

/** Arrangement.spacedBy(space), built as SpacedAligned(space). */
open class f_2(space: Float) : androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical by
    androidx.compose.foundation.layout.Arrangement.spacedBy(Dp(space)) {
    constructor(space: Int) : this(space.toFloat())
}

class SpacedArrangement(space: Float) : f_2(space)

/** Spacer(modifier). */
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer) = Spacer(modifier)
}

object Spacers {
    @JvmStatic
    fun Spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.Spacer(modifier)
}

/** PaddingValuesImpl(start, top, end, bottom). */
fun q0_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    PaddingValuesImpl(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** RowScope.weight(modifier, 1f, true). */
object RowScopeWeight {
    @JvmStatic
    fun weight(modifier: Modifier): Modifier = modifier.layoutWeight(1f)
}
