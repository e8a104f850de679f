package app.ui3

/** Told which option row was picked (ProfileDropdownContent's option rows). */
fun interface OptionHandler {
    fun onOption(option: String)
}
