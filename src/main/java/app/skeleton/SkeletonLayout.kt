/*
 * Helps loading placeholders stack their bars. Each call draws the gap below the previous bar and
 * returns the width modifier for the next bar.
 */
package app.skeleton

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Steps shared by the loading placeholders (ComposableContent 4). */
object SkeletonLayout {
    /**
     * Emits a gap of [space] dp under the previous line, then gives the next line's modifier:
     * [base] filling [fraction] of the width.
     */
    @JvmStatic
    @Composable
    fun spaceThenFillWidth(spacer: Modifier, space: Float, composer: Composer, base: Modifier, fraction: Float): Modifier {
        // The gap keeps whatever the spacer modifier already carries. For example, space 12f gives
        // a 12 dp gap, and fraction 0.6f then gives a bar 60 percent wide.
        Spacer(spacer.height(space.dp))
        return base.fillMaxWidth(fraction)
    }
}
