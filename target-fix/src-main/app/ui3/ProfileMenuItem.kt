package app.ui3

/**
 * Equality includes onClick, so items with distinct lambda instances compare unequal.
 */
data class ProfileMenuItem(
    val title: String,
    val icon: r1.f_2,
    val onClick: () -> Unit
)
