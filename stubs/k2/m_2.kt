// Obfuscated name for Compose UI's SemanticsNode (androidx.compose.ui.semantics.SemanticsNode): a
// plain stand-in holding what it is built from.
package k2

/**
 * It only keeps its arguments, whereas Compose's SemanticsNode also derives its id and children
 * from the layout node.
 */
class m_2(
    @JvmField val outerSemanticsNode: e1.p_2,
    @JvmField val mergingEnabled: Boolean,
    @JvmField val layoutNode: d2.e0_2,
    @JvmField val unmergedConfig: Any,
)
