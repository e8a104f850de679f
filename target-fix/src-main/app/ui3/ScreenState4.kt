package app.ui3

data class ScreenState4(
    @JvmField val books: List<TextBookItem>,
    @JvmField val isLoading: Boolean,
    @JvmField val isRefreshing: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val showError: Boolean,
    @JvmField val isOffline: Boolean
) {
    /**
     * Output is labelled ScreenState, not ScreenState4, and prints the full books list.
     */
    override fun toString(): String =
        "ScreenState(books=" + books + ", isLoading=" + isLoading + ", isRefreshing=" + isRefreshing +
            ", errorMessage=" + errorMessage + ", showError=" + showError + ", isOffline=" + isOffline + ")"
}
