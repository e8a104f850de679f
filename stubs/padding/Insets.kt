// Invented name for Compose's PaddingValues (androidx.compose.foundation.layout): a face.
package padding

typealias Insets = androidx.compose.foundation.layout.PaddingValues
