// Invented name for Compose UI's TraversableNode (androidx.compose.ui.node): a node found among its
// ancestors by key.
package foundation

interface TraversableNode {
    val traverseKey: Any
}
