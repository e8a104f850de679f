// Obfuscated name for rememberComposableLambda(key, block, composer): a face on
// androidx.compose.runtime.internal.
package a1

import androidx.compose.runtime.Composer

object i {
    @JvmStatic
    fun b(key: Int, block: Any?, composer: Composer): d_2 = d_2(key, block, true)
}
