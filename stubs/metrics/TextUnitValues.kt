// Invented name for TextUnit's value (androidx.compose.ui.unit): a face on it.
package metrics

object TextUnitValues {
    @JvmStatic fun value(textUnit: Long): Float = units.TextUnitValues.value(textUnit)
}
