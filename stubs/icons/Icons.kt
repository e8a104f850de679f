// Invented name for Compose's material icons (androidx.compose.material.icons): a face on them.
package icons

import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    fun refreshIcon(): ImageVector = androidx.compose.material.icons.Icons.Filled.Refresh
}
