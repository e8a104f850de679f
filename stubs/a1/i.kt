// Obfuscated names for rememberComposableLambda(key, block, composer): faces on
// androidx.compose.runtime.internal.
package a1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberLambda

object i {
    /**
     * tracked is always true here, whereas Compose's rememberComposableLambda takes it as an
     * argument.
     */
    @JvmStatic
    fun b(key: Int, block: Any?, composer: Composer): d_2 = rememberLambda(block) { d_2(key, block, true) }
}

object ComposableLambdaFactory {
    @JvmStatic
    fun b(key: Int, block: Any?, composer: Composer): d_2 = i.b(key, block, composer)
}

object ComposableLambdaKt {
    @JvmStatic
    fun b(key: Int, block: Any?, composer: Composer): d_2 = i.b(key, block, composer)
}

object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): d_2 = i.b(key, block, composer)
}
