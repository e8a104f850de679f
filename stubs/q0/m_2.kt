// Obfuscated name of a Compose draggable's state holder as R8 left it (package q0): a is the state;
// its e(delta) coerces a drag delta, n the scope whose target's j and k take float values.
package q0

class m_2(@JvmField val a: State) {
    interface State {
        val n: Scope

        fun e(delta: Float): Float
    }

    class Scope(@JvmField val a: Target)

    class Target(@JvmField val j: FloatSink, @JvmField val k: FloatSink)

    /** A MutableFloatState's setter. */
    interface FloatSink {
        fun h(value: Float)
    }
}
