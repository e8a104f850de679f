package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Plain value holder. Data class equality lets Compose skip rows whose values are unchanged.
 */
data class UsageData(
    val title: String,
    val value: String,
    val perUnit: String,
    val progress: Float,
    val progressColor: Color,
    val iconVector: ImageVector
)
