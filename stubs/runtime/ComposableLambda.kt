// Invented names for ComposableLambdaImpl, constructed as (key, block, tracked): faces on
// androidx.compose.runtime.internal.ComposableLambdaImpl.
package runtime

open class ComposableLambda(key: Int, block: Any?, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)

class TrackedComposableLambda(key: Int, block: Any?, tracked: Boolean) : ComposableLambda(key, block, tracked)
