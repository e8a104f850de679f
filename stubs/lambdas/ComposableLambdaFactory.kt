// Invented names for rememberComposableLambda(key, block, composer): faces on
// androidx.compose.runtime.internal.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberLambda

/**
 * Tracked is always true here; the library takes it from callers.
 */
object ComposableLambdaFactory {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableLambda =
        rememberLambda(block) { ComposableLambda(key, block, true) }
}

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Composer): ComposableLambda =
        ComposableLambdaFactory.rememberComposableLambda(key, block, composer)
}
