package app.ui3

/**
 * State of one download. The order is read by ordinal (NoteCardContent's labels), so it stays as
 * declared.
 */
enum class DownloadStatus {
    PENDING,
    DOWNLOADING,
    COMPLETED,
    FAILED,
    PAUSED
}
