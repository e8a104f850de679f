// Obfuscated name for Compose UI's DelegatingNode (androidx.compose.ui.node.DelegatingNode): a
// modifier node with a chain of delegates, t the first (linked by their f).
package d2

open class m_2 : e1.p_2() {
    @JvmField var t: e1.p_2? = null

    /** The first delegate. */
    val delegate: e1.p_2? get() = t
}
