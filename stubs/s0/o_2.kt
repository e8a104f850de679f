// Obfuscated name for Compose's Composer: a face whose short members call the readable ones of
// androidx.compose.runtime.Composer.
package s0

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

interface o_2 : androidx.compose.runtime.Composer {
    fun C(): Boolean = skipping
    fun Q() = skipToGroupEnd()
    fun W(key: Int) = startReplaceGroup(key)

    /** end(isNode): true ends a node, false a replace group. */
    fun p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun L(): Any? = rememberedValue()
    fun g0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun c(value: Float): Boolean = changed(value)
    val P: Int get() = compoundKeyHash
    val O: Boolean get() = inserting
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun a0() = startReusableNode()
    /**
     * createNode gets a lambda that returns factory unchanged, so the node created is the factory
     * argument itself. Compose's createNode calls the factory it is given to make the node.
     */
    fun l(factory: Any?) = createNode { factory }
    fun j0() = useNode()
    fun k(local: CompositionLocal<*>): Any? = consume(local)
    fun U(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    fun Y(key: Int): o_2 = startRestartGroup(key) as o_2
    fun t(): RestartScope? = endRestartGroup() as RestartScope?
}

/** What t() returns: the restart scope, its update block under the short name d. */
interface RestartScope : ScopeUpdateScope {
    var d: Any?
}
