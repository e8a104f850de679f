// Invented names for rememberComposableLambda(key, block, composer): faces on
// androidx.compose.runtime.internal.
package composablelambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberLambda

/**
 * Tracked is fixed at true and the composer is never used, whereas Compose's
 * rememberComposableLambda takes tracked from its caller and remembers the lambda in the current
 * composition.
 */
fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableBlock =
    rememberLambda(block) { ComposableBlock(key, block, true) }

object ComposableBlocks {
    @JvmStatic
    fun rememberBlock(key: Int, block: Any?, composer: Composer): ComposableBlock = rememberComposableLambda(key, block, composer)
}
