// Invented name for Compose's lazy list scope (androidx.compose.foundation.lazy): a face on the
// stand-in's LazyListScope.
package lazy

interface ListScope : androidx.compose.foundation.lazy.LazyListScope
