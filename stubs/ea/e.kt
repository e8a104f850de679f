// Obfuscated name for Play's app-update component (what AppUpdateManagerFactory builds once): its
// provider a makes the AppUpdateManager (ea.d_2) for the wrapped context.
package ea

class e(wrapper: d7.d_2) {
    @JvmField
    val a = Provider(wrapper)

    class Provider internal constructor(private val wrapper: d7.d_2) {
        fun zza(): Any = d_2(wrapper.context)
    }
}
