package app.ui3

/**
 * onClick is optional and defaults to null, so callers may leave it out.
 */
data class BottomNavItem(
    val route: String,
    val title: String,
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val onClick: (() -> Unit)? = null
)
