// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime), which is not served as a plain
// jar. Plain: one Composer with a slot table of groups, no skipping, no compiler plugin. It runs the
// composable code and emits plain Android views into the composition's root view.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import runtime.ComposerImpl as ComposerImplFace

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

/** Told when a remembered value enters or leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    /**
     * Nothing here ever calls onAbandoned; Compose calls it for a remembered value whose
     * composition is dropped before it is applied.
     */
    fun onAbandoned() {}
}

/** The scope that endRestartGroup returns; its update block is kept and not used (no skipping). */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/** The restart scope of a group, wearing the names its callers give its update block. */
class RecomposeScopeImpl internal constructor() : ScopeUpdateScope, s0.RestartScope, runtime.RestartScope {
    var block: Any? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        this.block = block
    }

    override var d: Any?
        get() = block
        set(value) {
            block = value
        }

    override var updateBlock: Any?
        get() = block
        set(value) {
            block = value
        }
}

interface Composer {
    val context: Context

    /** Skipping is never on: every group runs. */
    val skipping: Boolean get() = false
    fun skipToGroupEnd() {}
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    fun endReplaceableGroup() = endReplaceGroup()
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup() = endReplaceGroup()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean = changed(value)
    /**
     * Always 0 here, so every call site shares one key; in Compose the hash comes from the group's
     * position, and rememberSaveable keys its saved state by it.
     */
    val compoundKeyHash: Int get() = 0
    val currentCompositionLocalMap: CompositionLocalMap get() = CompositionLocalMap
    /**
     * Always true here, while Compose reports true only while a group is being composed for the
     * first time.
     */
    val inserting: Boolean get() = true
    fun startNode()
    fun startReusableNode() = startNode()
    /**
     * Does nothing here, as startNode already makes the node; Compose calls factory to make the
     * node that the following apply calls update.
     */
    fun <T> createNode(factory: () -> T) {}
    fun useNode() {}
    fun endNode()
    fun <T> consume(key: CompositionLocal<T>): T = key.current

    /** Updater.set: runs [block] on the node being emitted with [value]. */
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    companion object {
        /** What [rememberedValue] returns for a slot that holds nothing yet. */
        @JvmField
        val Empty: Any = object {
            override fun toString() = "Empty"
        }
    }
}

/** One node of the slot table: the values remembered in it and its child groups, in order. */
internal class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    var children = ArrayList<Group>()

    fun forget() {
        slots.forEach { (it as? RememberObserver)?.onForgotten() }
        children.forEach { it.forget() }
    }
}

class ComposerImpl internal constructor(private val composition: Composition) :
    s0.Composer, runtime.GroupComposer, runtime.UiComposer, runtime.NodeComposer, ComposerImplFace,
    app.runtime.Composer, runtime.ComposeContext {
    private class Frame(val group: Group, val old: MutableList<Group>) {
        val new = ArrayList<Group>()
        var slot = 0
    }

    private val frames = ArrayList<Frame>()
    private val parents = ArrayList<ViewGroup>()
    internal val afterPass = ArrayList<() -> Unit>()

    override val context: Context get() = composition.root.context

    /** The view the composition emits into. */
    val rootView: ViewGroup get() = composition.root
    val coroutineScope: CoroutineScope get() = composition.scope

    internal fun compose(root: Group, content: () -> Unit) {
        frames.add(Frame(root, root.children.toMutableList()))
        parents.add(composition.root)
        try {
            group(content::class.java, content)
        } finally {
            endFrame()
            parents.clear()
        }
    }

    private fun endFrame() {
        val f = frames.removeAt(frames.size - 1)
        f.old.forEach { it.forget() }
        f.group.children = f.new
        while (f.group.slots.size > f.slot) {
            (f.group.slots.removeAt(f.group.slots.size - 1) as? RememberObserver)?.onForgotten()
        }
    }

    /** Opens the child group with this key: the first sibling of that key not yet visited in this pass. */
    fun startGroup(key: Any?) {
        val f = frames.last()
        val i = f.old.indexOfFirst { it.key == key }
        val g = if (i >= 0) f.old.removeAt(i) else Group(key)
        f.new.add(g)
        frames.add(Frame(g, g.children.toMutableList()))
    }

    fun endGroup() = endFrame()

    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = endGroup()

    /** end(isNode), as two of the faces (s0.Composer, runtime.Composer) both name it. */
    override fun end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

    override fun startRestartGroup(key: Int): Composer {
        startGroup(key)
        return this
    }

    override fun endRestartGroup(): RecomposeScopeImpl {
        endGroup()
        return RecomposeScopeImpl()
    }

    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key to dataKey)

    private val nodes = ArrayList<androidx.compose.ui.node.LayoutNode>()

    override fun startNode() {
        startGroup("node")
        nodes.add(androidx.compose.ui.node.LayoutNode(context))
    }

    override fun endNode() {
        val node = nodes.removeAt(nodes.size - 1)
        if (node.view != null) {
            node.finish()
            parents.removeAt(parents.size - 1)
        }
        endGroup()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        val node = nodes.last()
        val had = node.view
        (node as T).block(value)
        val view = node.view
        if (had == null && view != null) {
            parents.last().addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            parents.add(view)
        }
    }

    /** Runs [block] in its own group, so what it remembers keeps its slots. */
    fun group(key: Any?, block: () -> Unit) {
        startGroup(key)
        try {
            block()
        } finally {
            endGroup()
        }
    }

    override fun rememberedValue(): Any? {
        val f = frames.last()
        if (f.slot == f.group.slots.size) f.group.slots.add(Composer.Empty)
        return f.group.slots[f.slot++]
    }

    override fun updateRememberedValue(value: Any?) {
        val f = frames.last()
        f.group.slots[f.slot - 1] = value
        if (value is RememberObserver) afterPass.add(value::onRemembered)
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        val f = frames.last()
        f.group.slots[f.slot - 1] = value
        return true
    }

    /** Adds [view] to the current parent, applies [modifier], then composes [content] into it. */
    fun emit(view: View, modifier: androidx.compose.ui.Modifier, key: Any? = null, content: (() -> Unit)? = null) {
        val parent = parents.last()
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        modifier.applyTo(view)
        if (content != null && view is ViewGroup) {
            parents.add(view)
            try {
                group(key ?: content.javaClass, content)
            } finally {
                parents.removeAt(parents.size - 1)
            }
        }
    }

    companion object {
        internal var current: ComposerImpl? = null
    }
}

/** The composition that `setContent` puts in an activity: its root view, slot table and scope. */
class Composition(val root: ViewGroup, private val content: () -> Unit) {
    private val table = Group(null)
    private val composer = ComposerImpl(this)
    private var scheduled = false
    private var disposed = false
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        live.add(this)
        compose()
    }

    fun compose() {
        scheduled = false
        if (disposed) return
        val outer = ComposerImpl.current
        ComposerImpl.current = composer
        // Every view is dropped and made again on each pass, whereas Compose keeps its nodes and
        // updates only those whose inputs changed.
        root.removeAllViews()
        try {
            composer.compose(table, content)
        } finally {
            ComposerImpl.current = outer
        }
        val effects = composer.afterPass.toList()
        composer.afterPass.clear()
        effects.forEach { it() }
    }

    fun scheduleRecompose() {
        if (scheduled || disposed) return
        scheduled = true
        // The pass runs all of content from the root, where Compose reruns only the restart scopes
        // that read the written state.
        handler.post { compose() }
    }

    fun dispose() {
        disposed = true
        live.remove(this)
        table.forget()
        scope.cancel()
    }

    companion object {
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        private val live = LinkedHashSet<Composition>()

        /** A state write: every live composition runs again once. */
        internal fun invalidateAll() = live.toList().forEach { it.scheduleRecompose() }
    }
}

val currentComposer: Composer
    get() = ComposerImpl.current ?: error("No composition is running")

internal val currentComposerImpl: ComposerImpl
    get() = ComposerImpl.current ?: error("No composition is running")

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(calculation: () -> T): T {
    val c = currentComposer
    val v = c.rememberedValue()
    if (v !== Composer.Empty) return v as T
    return calculation().also { c.updateRememberedValue(it) }
}

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, calculation: () -> T): T {
    val c = currentComposer
    val changed = c.changed(key1)
    val v = c.rememberedValue()
    if (!changed && v !== Composer.Empty) return v as T
    return calculation().also { c.updateRememberedValue(it) }
}

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = remember(listOf(key1, key2), calculation)

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    remember(listOf(key1, key2, key3), calculation)

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = remember(keys.toList(), calculation)
