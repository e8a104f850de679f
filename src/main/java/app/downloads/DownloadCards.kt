package app.downloads

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Pieces of the download cards. */
object DownloadCards {
    /** The icon of a downloaded file, shown beside its Open label. */
    @JvmStatic
    fun completedIcon(): ImageVector = Icons.Filled.CheckCircle
}
