// Invented name for the traversal key of Compose UI's traversable nodes.
package layout

/** The traverse key its traversable nodes share. */
object TraversalKey {
    @JvmField
    val KEY: Any = TraversalKey
}
