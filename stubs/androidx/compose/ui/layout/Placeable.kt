// Stand-in for Compose UI's Placeable (androidx.compose.ui.layout): a measured child with its size.
// The stand-in lays out Android views itself, so placing one only records where it was put.
package androidx.compose.ui.layout

abstract class Placeable {
    /** The measured width and height in pixels. */
    var width: Int = 0
        protected set
    var height: Int = 0
        protected set

    /** The decompiled code's names for width and height. */
    val a_3: Int get() = width
    val b: Int get() = height

    /** Where the last placement put it, relative to its parent. */
    var x: Int = 0
        private set
    var y: Int = 0
        private set

    /** The scope a layout's placement block runs in. */
    open class PlacementScope {
        /** The coordinator placing children in this scope now. */
        var coordinator: Any? = null
            private set

        /**
         * This only records x and y; Compose's place also moves the child so it is drawn there.
         */
        fun Placeable.place(x: Int, y: Int) {
            this.x = x
            this.y = y
        }

        companion object {
            /** Makes [coordinator] the one placing within [scope]. */
            @JvmStatic
            fun attach(scope: PlacementScope, coordinator: Any) {
                scope.coordinator = coordinator
            }
        }
    }
}
