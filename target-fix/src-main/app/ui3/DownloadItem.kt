package app.ui3

/**
 * Immutable record of one download. filePath may be null, so readers must allow for an item
 * without a path.
 */
data class DownloadItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val fileName: String,
    @JvmField val status: DownloadStatus,
    @JvmField val progress: Int,
    @JvmField val totalSize: Long,
    @JvmField val downloadedSize: Long,
    @JvmField val downloadedAt: Long,
    @JvmField val filePath: String?
)
