// Invented name for rememberComposableLambda(key, block, composer): a face on
// androidx.compose.runtime.internal.
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberLambda

object ComposableLambdaFactory {
    @JvmStatic
    fun create(key: Int, block: Any?, composer: Composer): ComposableLambda = rememberLambda(block) { ComposableLambda(key, block, true) }
}
