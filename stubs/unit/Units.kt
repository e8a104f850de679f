// Invented names for Compose's sp (androidx.compose.ui.unit), as packed TextUnit Longs: faces on it.
package unit

object TextUnits {
    @JvmStatic fun sp(value: Float): Long = units.TextUnits.sp(value)
}

val Int.sp: Long get() = units.TextUnits.sp(this)
