// Invented names for Coil's size types (coil.size): faces on the stand-in's sizing.Dimension, and
// Coil's SizeResolver, which measures a size from layout constraints.
package ui.size

import sizing.Dimension

/** Dimension.Pixels(px). */
typealias PixelDimension = Dimension.Pixels

/** Dimension.Undefined. */
val UnspecifiedDimension: Dimension = Dimension.Undefined

/** Resolves the size to load an image at from the layout's constraints. */
interface SizeResolver {
    fun measure(constraints: androidx.compose.ui.unit.Constraints): Any
}
