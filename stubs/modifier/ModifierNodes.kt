// Invented name for Compose UI's Modifier.Node (androidx.compose.ui.Modifier.Node): a face on the
// stand-in e1.p_2.
package modifier

typealias ModifierNode = e1.p_2
