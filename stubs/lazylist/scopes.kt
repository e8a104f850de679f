// Invented names for Compose's lazy list and column scopes (androidx.compose.foundation): faces on
// the stand-in's LazyListScope, LazyItemScope and ColumnScope.
package lazylist

interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope

interface ListScope : androidx.compose.foundation.lazy.LazyListScope

interface LazyItemScope : androidx.compose.foundation.lazy.LazyItemScope

interface ItemScope : androidx.compose.foundation.lazy.LazyItemScope

interface ColumnScope : androidx.compose.foundation.layout.ColumnScope
