// Obfuscated names for Compose's layout measure policies and arrangements
// (androidx.compose.foundation.layout): faces on the stand-in's MeasurePolicy and Arrangement.
package a0

import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.emitBox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** columnMeasurePolicy(arrangement, alignment, composer, flags). */
object r_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        MeasurePolicy.Linear(LinearLayout.VERTICAL, arrangement.gravity or alignment.gravity)
}

/** rowMeasurePolicy(arrangement, alignment, composer, flags). */
object u0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        MeasurePolicy.Linear(LinearLayout.HORIZONTAL, arrangement.gravity or alignment.gravity)
}

object n_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = MeasurePolicy.Box(alignment)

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

/** Arrangement.spacedBy(space), built as SpacedAligned(space). */
class f_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

/** Spacer(modifier). */
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer) = Spacer(modifier)
}
