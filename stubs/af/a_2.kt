// Obfuscated name for PointerInteropFilter's pointer input filter (androidx.compose.ui.input.pointer)
// as R8 left it: b is its dispatch state, the unboxed DispatchToViewState (1 Unknown, 2 Dispatching,
// 3 NotDispatching).
package af

class a_2 {
    @JvmField var b: Int = 1
}
