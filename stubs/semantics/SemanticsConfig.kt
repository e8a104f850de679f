// Stand-in for Compose UI's SemanticsConfiguration (androidx.compose.ui.semantics), under the
// invented name its callers use: the semantics properties a node's modifiers applied.
package semantics

class SemanticsConfig {
    /** isClearingSemantics. */
    var clearing: Boolean = false

    /** isMergingSemanticsOfDescendants. */
    var merging: Boolean = false
}
