// Invented names for Compose's lazy list and column scopes (androidx.compose.foundation): faces on
// the stand-in's LazyListScope and ColumnScope.
package lazylist

interface LazyListScope : androidx.compose.foundation.lazy.LazyListScope

interface ListScope : androidx.compose.foundation.lazy.LazyListScope

interface ColumnScope : androidx.compose.foundation.layout.ColumnScope
