// Obfuscated name for ComposableLambdaImpl, constructed as (key, block, tracked): a face on
// androidx.compose.runtime.internal.ComposableLambdaImpl.
package a1

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class d_2(key: Int, block: Any?, tracked: Boolean) : ComposableLambdaImpl(key, tracked, block)
