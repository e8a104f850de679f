// Obfuscated name for Compose UI's SemanticsModifierNode (androidx.compose.ui.node): Y() is
// shouldMergeDescendantSemantics.
package d2

interface p1_2 {
    fun Y(): Boolean = false
}
