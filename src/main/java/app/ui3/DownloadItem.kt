package app.ui3

/**
 * Immutable record of one download. filePath may be null, so readers must allow for an item
 * without a path.
 */
data class DownloadItem(
    val id: String,
    val title: String,
    val url: String,
    val fileName: String,
    val status: DownloadStatus,
    val progress: Int,
    val totalSize: Long,
    val downloadedSize: Long,
    val downloadedAt: Long,
    val filePath: String?
)
