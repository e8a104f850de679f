package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

/**
 * The label of one year's menu item (GazetteScreenContent tag 1): the year itself. Called as a
 * composable lambda (composer, changed).
 */
class YearLabel(private val year: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(year)
        return Unit
    }
}

/**
 * The click of one year's menu item (GazetteScreenContent tag 1): the year becomes the selected
 * one and the menu closes.
 */
class YearSelection(
    private val year: String,
    private val selectedYear: MutableState<Any?>,
    private val expanded: MutableState<Any?>,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        selectedYear.value = year
        expanded.value = false
        return Unit
    }
}
