// Obfuscated name of an R8-merged lambda class of Compose UI's draw modifiers: kind 21 is
// onDrawBehind's content block, which runs the behind block on the scope (the content itself is a
// view here and draws itself).
package b0

class a0_2(val block: Function1<Any?, Any?>, val kind: Int) : (n1.d_2) -> Unit {
    override fun invoke(scope: n1.d_2) {
        when (kind) {
            21 -> block(scope)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
