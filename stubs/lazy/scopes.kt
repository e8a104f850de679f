// Invented names for Compose's lazy list scopes (androidx.compose.foundation.lazy): faces on the
// stand-in's LazyListScope and LazyItemScope.
package lazy

interface ListScope : androidx.compose.foundation.lazy.LazyListScope

interface ItemScope : androidx.compose.foundation.lazy.LazyItemScope
