package app.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the download buttons. */
object DownloadIcons {
    /** The icon of a file not downloaded yet. */
    @JvmStatic
    fun downloadIcon(): ImageVector = Icons.Filled.Download
}
