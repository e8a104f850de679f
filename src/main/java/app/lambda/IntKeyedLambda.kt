/*
 * Tests whether an item's key equals the captured key using Utils.isEqual. kind is never read.
 */
package app.lambda

import common.Utils

class IntKeyedLambda(val key: Int?, val kind: Int) : Function1<KeyedItem, Any?> {
    override fun invoke(scope: KeyedItem): Any? =
        Utils.isEqual(scope.key, key)
}
