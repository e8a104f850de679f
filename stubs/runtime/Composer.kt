// Invented names for Compose's Composer (androidx.compose.runtime.Composer): faces whose members
// call the readable ones; androidx.compose.runtime.ComposerImpl implements them all.
package runtime

/** The composer under its invented name; the members its callers spell their own way. */
interface Composer : androidx.compose.runtime.Composer {
    fun isSkipping(): Boolean = skipping

    /** end(isNode): true ends a node, false a replace group. */
    fun end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun endGroup(isNode: Boolean) = end(isNode)
    fun endReplaceableGroup(isNode: Boolean) = end(isNode)
    fun currentLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
    fun changedInt(value: Int): Boolean = changed(value)
    val currentCompositeKeyHash: Int get() = compoundKeyHash
    override fun endRestartGroup(): RestartScope?

    companion object {
        val Empty: Any get() = androidx.compose.runtime.Composer.Empty
    }
}

/** What endRestartGroup returns: the restart scope, its update block as updateBlock. */
interface RestartScope : androidx.compose.runtime.ScopeUpdateScope {
    var updateBlock: Any?
}

interface ComposerImpl : Composer

interface GroupComposer : Composer {
    fun currentLocals(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap
}

interface UiComposer : Composer

interface NodeComposer : Composer {
    fun skipping(): Boolean = skipping
    fun changedValue(value: Any?): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)
}

/** The composer as ComposableCallback passes it on. */
interface ComposeContext : Composer
