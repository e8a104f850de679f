package app.ui3

import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState

/** A dropdown field's trailing arrow, up while [expanded] holds true (kind 6). */
class ExpandIconContent(val expanded: MutableState<*>, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Icon(r1.icon(if (expanded.value == true) "Filled.ArrowDropUp" else "Filled.ArrowDropDown"), contentDescription = null)
        return Unit
    }
}
