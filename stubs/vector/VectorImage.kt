// Invented name for Compose's ImageVector (androidx.compose.ui.graphics.vector): a face.
package vector

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
