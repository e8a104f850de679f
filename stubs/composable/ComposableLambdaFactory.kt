// Invented names for rememberComposableLambda(key, block, composer): faces on
// androidx.compose.runtime.internal.
package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberLambda

object ComposableLambdaFactory {
    /**
     * Tracked is always true and the composer goes unused, whereas Compose's
     * rememberComposableLambda takes tracked from its caller and keeps the lambda remembered in
     * the current composition.
     */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Composer): ComposableLambda =
        rememberLambda(block) { ComposableLambda(key, block, true) }
}

object LambdaMemo {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any?, composer: Composer): ComposableLambda = ComposableLambdaFactory.rememberLambda(key, block, composer)
}
