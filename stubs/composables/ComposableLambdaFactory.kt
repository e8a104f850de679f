// Invented names for rememberComposableLambda(key, block, composer): faces on
// androidx.compose.runtime.internal.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberLambda

object ComposableLambdaFactory {
    /**
     * Tracked is always true and the composer is ignored, whereas Compose's
     * rememberComposableLambda takes tracked from its caller and keeps the lambda remembered in
     * the current composition.
     */
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Composer): ComposableLambda =
        rememberLambda(block) { ComposableLambda(key, block, true) }

    @JvmStatic
    fun create(key: Int, block: Any?, composer: Composer): ComposableLambda = composableLambda(key, block, composer)
}

object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any?, composer: Composer): ComposableLambda = ComposableLambdaFactory.composableLambda(key, block, composer)
}
