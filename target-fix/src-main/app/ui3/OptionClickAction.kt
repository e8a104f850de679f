package app.ui3

/** A tap on an option row: [onSelect] and [handler] get the option, then [onChange]. */
class OptionClickAction(
    val onSelect: Function1<*, *>,
    val handler: OptionHandler,
    val option: String,
    val onChange: Function1<*, *>,
    val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (String) -> Any?)(option)
        handler.onOption(option)
        (onChange as (String) -> Any?)(option)
    }
}
