package app.ui3

data class ScreenState4(
    val books: List<TextBookItem>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val showError: Boolean,
    val isOffline: Boolean
) {
    /**
     * Output is labelled ScreenState, not ScreenState4, and prints the full books list.
     */
    override fun toString(): String =
        "ScreenState(books=" + books + ", isLoading=" + isLoading + ", isRefreshing=" + isRefreshing +
            ", errorMessage=" + errorMessage + ", showError=" + showError + ", isOffline=" + isOffline + ")"
}
