package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the retry actions. */
object RetryIcons {
    /** The icon of a download that failed and can be tried again. */
    @JvmStatic
    fun retryIcon(): ImageVector = Icons.Filled.Refresh
}
