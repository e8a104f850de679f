// Invented names for Compose UI's Placeable.PlacementScope (androidx.compose.ui.layout) and a
// traversal key of its nodes.
package layout

/** PlacementScope: the coordinator placing children in it now. */
open class PlacementScope {
    var coordinator: Any? = null
        private set

    companion object {
        /** Makes [coordinator] the one placing within [scope]. */
        @JvmStatic
        fun attach(scope: PlacementScope, coordinator: Any) {
            scope.coordinator = coordinator
        }
    }
}

/** The traverse key its traversable nodes share. */
object TraversalKey {
    @JvmField
    val KEY: Any = TraversalKey
}
