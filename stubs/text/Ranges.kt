// Invented name for Compose's TextRange.equals (androidx.compose.ui.text): on packed ranges.
package text

object Ranges {
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}
