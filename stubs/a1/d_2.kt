// Obfuscated names for ComposableLambdaImpl, constructed as (key, block, tracked): faces on
// androidx.compose.runtime.internal.ComposableLambdaImpl.
package a1

import androidx.compose.runtime.internal.ComposableLambdaImpl

open class d_2(key: Int, block: Any?, tracked: Boolean) : ComposableLambdaImpl(key, tracked, block)

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) : ComposableLambdaImpl(key, tracked, block)

open class ComposableLambdaImpl(key: Int, block: Any?, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)
