/*
 * Gathers static helpers shared by the screens. endNodeAndRead makes two composer calls, closeNode
 * first and then key, always in that order, and only afterwards returns the state's current value.
 * beginString and finishString split one string build into two halves: five parts go onto a new
 * builder, then four more are appended before the text is produced. A null part appends as the
 * text null.
 */
package app.format

/** Composer steps the screens share. */
object FormatKt {
    /**
     * Ends the current node (p(closeNode)), opens the replace group [key] and reads [state]: the
     * step between a layout's last child and the dialog that follows it.
     */
    @JvmStatic
    fun endNodeAndRead(composer: s0.o_2, closeNode: Boolean, key: Int, state: s0.s0_2<*>): Any? {
        composer.p(closeNode)
        composer.W(key)
        return state.value
    }

    /** A builder holding a, b, c, d and e: the opening of a data class's toString. */
    @JvmStatic
    fun beginString(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** The builder's text with a, b, c and d appended: the close of a data class's toString. */
    @JvmStatic
    fun finishString(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
        builder.append(a).append(b).append(c).append(d).toString()
}
