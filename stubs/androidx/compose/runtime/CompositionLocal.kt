// Stand-in for Compose's composition locals (androidx.compose.runtime): a local holds one value
// per composition, provided by CompositionLocalProvider, else its default.
package androidx.compose.runtime

/** The map of provided locals; the stand-in keeps each local's value in the local itself. */
object CompositionLocalMap

open class CompositionLocal<T> internal constructor(private val default: () -> T) {
    internal var provided: Any? = NONE

    /**
     * current reads a plain field and can be read outside composition; in Compose, current is a
     * composable getter that reads the value from the composition.
     */
    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = if (provided === NONE) default() else provided as T

    private companion object {
        val NONE = Any()
    }
}

open class ProvidableCompositionLocal<T> internal constructor(default: () -> T) : CompositionLocal<T>(default) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: CompositionLocal<T>, val value: T)

/** A local whose value seldom changes; the stand-in keeps every local the same way. */
open class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

fun <T> staticCompositionLocalOf(default: () -> T): ProvidableCompositionLocal<T> = StaticProvidableCompositionLocal(default)

fun <T> compositionLocalOf(default: () -> T) = ProvidableCompositionLocal(default)

@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val old = values.map { it.local.provided }
    values.forEach { it.local.provided = it.value }
    try {
        content()
    } finally {
        values.forEachIndexed { i, v -> v.local.provided = old[i] }
    }
}

/** A parent for a composition; the stand-in's compositions stand alone. */
abstract class CompositionContext
