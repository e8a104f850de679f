// Invented name for ComposableLambdaImpl, constructed as (key, block, tracked): a face on
// androidx.compose.runtime.internal.ComposableLambdaImpl.
package lambda

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)
