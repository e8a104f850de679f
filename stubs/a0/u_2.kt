// Obfuscated name for an R8-merged class of Compose foundation outlines (weight, LazyListScope.item)
// and of string and log outlines that landed in the same class.
package a0

import android.util.Log
import androidx.compose.foundation.layout.layoutWeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object u_2 {
    /** RowScope/ColumnScope weight(modifier, 1f). */
    @JvmStatic
    fun K(modifier: Modifier): Modifier = modifier.layoutWeight(1f)

    /** item(key, contentType, content) with the default mask: key and contentType left to null. */
    @JvmStatic
    fun n(scope: LazyListScope, content: ComposableLambda, mask: Int) = scope.item(null, null, content)

    /** Log.e(tag, prefix + message). */
    @JvmStatic
    fun A(prefix: String?, message: String?, tag: String?): Int = Log.e(tag, prefix + message)

    /** prefix + value + suffix. */
    @JvmStatic
    fun t(value: Int, prefix: String?, suffix: String?): String = "$prefix$value$suffix"

    /** a + b. */
    @JvmStatic
    fun v(a: String?, b: String?): String = a + b

    /** A builder holding prefix, first, middle, second and suffix. */
    @JvmStatic
    fun y(first: Int, second: Int, prefix: String?, middle: String?, suffix: String?): StringBuilder =
        StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)

    /** LayoutModifierNode's default minIntrinsicWidth, minIntrinsicHeight, maxIntrinsicWidth, maxIntrinsicHeight. */
    @JvmStatic fun c(node: d2.w_2, scope: d2.p0_2, measurable: b2.h0_2, height: Int): Int = NodeIntrinsics.width(node, scope, measurable, height)
    @JvmStatic fun f(node: d2.w_2, scope: d2.p0_2, measurable: b2.h0_2, width: Int): Int = NodeIntrinsics.height(node, scope, measurable, width)
    @JvmStatic fun i(node: d2.w_2, scope: d2.p0_2, measurable: b2.h0_2, height: Int): Int = NodeIntrinsics.width(node, scope, measurable, height)
    @JvmStatic fun l(node: d2.w_2, scope: d2.p0_2, measurable: b2.h0_2, width: Int): Int = NodeIntrinsics.height(node, scope, measurable, width)
}

/** An R8 outline: the builder's text with value and suffix appended. */
object ContentDescriptionKt {
    @JvmStatic
    fun x(builder: StringBuilder, value: Any?, suffix: String?): String = builder.append(value).append(suffix).toString()
}
