package app.ui3

/** The cancel button's label colours, packed ARGB: active while its button is enabled, else inactive. */
object TextColors {
    @JvmField val activeTextColor: Long = 0xFF212121
    @JvmField val inactiveTextColor: Long = 0xFF9E9E9E
}
