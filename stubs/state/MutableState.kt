// Invented names for Compose runtime types (androidx.compose.runtime): a static composition local
// and a state-write outline, on the stand-in's.
package state

/** StaticProvidableCompositionLocal, built with its default factory. */
@Suppress("UNCHECKED_CAST")
class StaticValueProvider(defaultFactory: Function0<*>) :
    androidx.compose.runtime.StaticProvidableCompositionLocal<Any?>(defaultFactory as () -> Any?)

/** An R8 outline of a state write: state.value = value. */
object StateHelpers {
    @JvmStatic
    fun setState(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }
}
