package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * searchKeywords comes after parameters with defaults, so a caller that skips cardTitle or
 * classType must pass it by name. cardTitle and classType are null when not given.
 */
data class SearchItem(
    val title: String,
    val subtitle: String,
    val category: String,
    val icon: ImageVector,
    val categoryColor: Color,
    val navigationType: NavigationType,
    val cardTitle: String? = null,
    val classType: ClassLevel? = null,
    val searchKeywords: List<String>
)
