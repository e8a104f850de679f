package app.ui3

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

/**
 * A dropdown option's text (a composable body taking the composer and changed flags). Kind 1 is
 * ComposeContentLambda's plain option; kind 2 is StatusCardLambda's menu option, drawn in textColor.
 */
class OptionTextLambda private constructor(
    @JvmField val option: String,
    @JvmField val isDark: Boolean,
    @JvmField val textColor: Long,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(option: String, kind: Int) : this(option, false, 0L, kind)

    /** isDark is carried with the option; the colour comes from textColor. */
    constructor(isDark: Boolean, option: String, textColor: Long, kind: Int) : this(option, isDark, textColor, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> Text(option, color = Color(textColor))
            else -> Text(option)
        }
        return Unit
    }
}
