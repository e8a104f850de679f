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
}
