// Invented names in app.lambda for a staggered grid's parts: CellSpec stands in for the grid's lane
// slots provider (LazyGridStaggeredGridSlotsProvider, internal to Compose), which nothing here reads.
package app.lambda

/** How a staggered grid splits its lanes; the stand-in grid lays every item out in one column. */
interface CellSpec
