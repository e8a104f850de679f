package app.ui3

import runtime.MutableState

/**
 * A dropdown option's click (StatusCardLambda's menu): the option becomes the selection and the menu
 * closes. kind is R8's merge index (3 here).
 */
class OptionSelectLambda(
    @JvmField val option: String,
    @JvmField val selectedState: MutableState<*>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        (selectedState as MutableState<Any?>).value = option
        (expandedState as MutableState<Any?>).value = false
        return Unit
    }
}
