// Invented name for Compose's column scope (androidx.compose.foundation.layout): a face on the
// stand-in's ColumnScope.
package lazylist

interface ColumnScope : androidx.compose.foundation.layout.ColumnScope
