// Invented names for Compose's foundation layout (androidx.compose.foundation.layout): measure
// policies, arrangements, Box, Spacer, weight and the lazy item() helper, faces on the stand-in's;
// and the R8 outlines of string joins that live in the same classes.
package layout

import androidx.compose.foundation.layout.Arrangement as A
import androidx.compose.foundation.layout.emitBox
import androidx.compose.foundation.layout.layoutWeight
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** rowMeasurePolicy(arrangement, alignment, composer, flags). */
fun rowMeasurePolicy(arrangement: A.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
    androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment, composer, flags)

/** columnMeasurePolicy(arrangement, alignment, composer, flags). */
fun columnMeasurePolicy(arrangement: A.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
    androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer, flags)

/** rowMeasurePolicy under the name Box. */
fun Box(arrangement: A.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
    rowMeasurePolicy(arrangement, alignment, composer, flags)

object Rows {
    @JvmStatic
    fun measurePolicy(arrangement: A.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, flags)
}

object RowLayout {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: A.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        layout.rowMeasurePolicy(arrangement, alignment, composer, flags)
}

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: A.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        layout.rowMeasurePolicy(arrangement, alignment, composer, flags)
}

object RowPolicyFactory {
    @JvmStatic
    fun create(arrangement: A.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, flags)
}

object BoxKt2 {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: A.Horizontal, alignment: Alignment.Vertical, composer: Composer, flags: Int): MeasurePolicy =
        layout.rowMeasurePolicy(arrangement, alignment, composer, flags)
}

object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: A.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        layout.columnMeasurePolicy(arrangement, alignment, composer, flags)
}

object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: A.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        layout.columnMeasurePolicy(arrangement, alignment, composer, flags)

    @JvmStatic
    fun measurePolicy(arrangement: A.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        layout.columnMeasurePolicy(arrangement, alignment, composer, flags)
}

object ColumnPolicyFactory {
    @JvmStatic
    fun create(arrangement: A.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer, flags)
}

object BoxMeasurePolicyKt2 {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: A.Vertical, alignment: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        layout.columnMeasurePolicy(arrangement, alignment, composer, flags)
}

object BoxLayout {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object BoxMeasurePolicyKt {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/**
 * emptyBox passes on neither the composer nor the flags it is given, unlike the compiled library
 * Box(modifier), which emits its layout node through the composer passed to it.
 */
object BoxSupport {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic
    fun emptyBox(modifier: Modifier, composer: Composer, flags: Int) = emitBox(modifier, Alignment.TopStart) {}
}

/**
 * As with BoxSupport.emptyBox, the composer and flags are dropped here, where the compiled library
 * Box would emit through that composer.
 */
object BoxComponent {
    /** Box(modifier) without content. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, flags: Int) = emitBox(modifier, Alignment.TopStart) {}
}

object Boxes {
    /** Box(modifier) without content. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, flags: Int) = emitBox(modifier, Alignment.TopStart) {}
}

/** Arrangement.spacedBy(space), built as SpacedAligned(space). */
open class SpacedArrangement(space: Float) : A.HorizontalOrVertical by A.spacedBy(androidx.compose.ui.unit.Dp(space))

class SpacerSpacing(space: Float) : SpacedArrangement(space)

class BoxMeasurePolicy(space: Float) : SpacedArrangement(space)

object Arrangement {
    @JvmField val start: A.Horizontal = A.Start
    @JvmField val Start: A.Horizontal = A.Start
    @JvmField val Top: A.Vertical = A.Top
}

object Arrangements {
    @JvmField val start: A.Horizontal = A.Start
    @JvmField val top: A.Vertical = A.Top
    @JvmField val Top: A.Vertical = A.Top
    @JvmField val center: A.HorizontalOrVertical = A.Center
}

/** Arrangements, though the callers name them alignments. */
object Alignments {
    @JvmField val START: A.Horizontal = A.Start
    @JvmField val CENTER: A.HorizontalOrVertical = A.Center
}

/** Spacer(modifier). */
fun Spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.Spacer(modifier)

/**
 * The composer is never passed on here, unlike the compiled library Spacer(modifier), which emits
 * its layout node through the composer it receives.
 */
object SpacerKt {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.Spacer(modifier)
}

object SpacerLayout {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.Spacer(modifier)
}

object SpacerSupport {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.Spacer(modifier)
}

object Spacers {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = androidx.compose.foundation.layout.Spacer(modifier)
}

/** RowScope/ColumnScope weight(1f) on a modifier. */
fun fillWeight(modifier: Modifier): Modifier = modifier.layoutWeight(1f)

object RowModifiers {
    @JvmStatic
    fun weight(modifier: Modifier): Modifier = modifier.layoutWeight(1f)
}

object WeightModifiers {
    @JvmStatic
    fun fillRemaining(modifier: Modifier): Modifier = modifier.layoutWeight(1f)
}

/** Merged outlines: weight(1f), LazyListScope.item(content) and a two-part string join. */
object LayoutHelpers {
    @JvmStatic
    fun weighted(modifier: Modifier): Modifier = modifier.layoutWeight(1f)

    /** item(key, contentType, content) with the default mask: key and contentType left to null. */
    @JvmStatic
    fun item(scope: LazyListScope, content: ComposableLambda, mask: Int) = scope.item(null, null, content)

    @JvmStatic
    fun join(a: Any?, b: String?): String = "$a$b"
}

/**
 * Its item never reads mask, so key and contentType are null whatever bits are set, whereas the
 * library's item$default falls back to the defaults only for arguments whose mask bits are set.
 */
object ContentDescriptionKt {
    /** item(key, contentType, content) with the default mask: key and contentType left to null. */
    @JvmStatic
    fun item(scope: LazyListScope, content: ComposableLambda, mask: Int) = scope.item(null, null, content)

    @JvmStatic
    fun fillWeight(modifier: Modifier): Modifier = modifier.layoutWeight(1f)
}

/** Two-part string joins (R8 outlines). */
object StringJoins {
    @JvmStatic
    fun join(a: Any?, b: String?): String = "$a$b"
}

/** A string built from an int between two parts (an R8 outline). */
object Texts {
    @JvmStatic
    fun join(value: Int, prefix: String?, suffix: String?): String = "$prefix$value$suffix"
}
