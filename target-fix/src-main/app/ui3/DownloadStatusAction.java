package app.ui3;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Reports a download's status text or progress, chosen by type. The download may be null in every
 * case except 2.
 */
public final class DownloadStatusAction implements Function0 {
    public final int type;
    public final DownloadItem download;

    public DownloadStatusAction(DownloadItem download, int type) {
        this.type = type;
        this.download = download;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 3 and 6 return "completed", "downloading", "failed" or "not_downloaded". Cases
        // 1, 4, 5, 7, 8 and any other type return the progress, or 0 with no download.
        switch (type) {
            case 0:
                {
                    DownloadItem download = this.download;
                    // A completed download only counts when its file is present and not empty.
                    if ((download != null ? download.status : null) == DownloadStatus.COMPLETED
                            && download.filePath != null) {
                        File file = new File(download.filePath);
                        if (file.exists() && file.length() > 0L) {
                            return "completed";
                        }
                    } else {
                        if ((download != null ? download.status : null) == DownloadStatus.DOWNLOADING) {
                            return "downloading";
                        }
                        if ((download != null ? download.status : null) == DownloadStatus.FAILED) {
                            return "failed";
                        }
                    }
                    // Reached for a null download, a status other than those above, and a
                    // COMPLETED download whose path is null or whose file is missing or zero
                    // length.
                    return "not_downloaded";
                }
            case 1:
                {
                    DownloadItem download = this.download;
                    return download != null ? download.progress : 0;
                }
            case 2:
                // Reads download without a null check, so this case requires one. It scales
                // progress to a fraction: progress 45 gives 0.45.
                return this.download.progress / 100.0F;
            case 3:
                {
                    DownloadItem download = this.download;
                    if ((download != null ? download.status : null) == DownloadStatus.COMPLETED
                            && download.filePath != null) {
                        File file = new File(download.filePath);
                        if (file.exists() && file.length() > 0L) {
                            return "completed";
                        }
                    } else {
                        if ((download != null ? download.status : null) == DownloadStatus.DOWNLOADING) {
                            return "downloading";
                        }
                        if ((download != null ? download.status : null) == DownloadStatus.FAILED) {
                            return "failed";
                        }
                    }
                    return "not_downloaded";
                }
            case 4:
                {
                    DownloadItem download = this.download;
                    return download != null ? download.progress : 0;
                }
            case 5:
                {
                    DownloadItem download = this.download;
                    return download != null ? download.progress : 0;
                }
            case 6:
                {
                    DownloadItem download = this.download;
                    if ((download != null ? download.status : null) == DownloadStatus.COMPLETED
                            && download.filePath != null) {
                        File file = new File(download.filePath);
                        if (file.exists() && file.length() > 0L) {
                            return "completed";
                        }
                    } else {
                        if ((download != null ? download.status : null) == DownloadStatus.DOWNLOADING) {
                            return "downloading";
                        }
                        if ((download != null ? download.status : null) == DownloadStatus.FAILED) {
                            return "failed";
                        }
                    }
                    return "not_downloaded";
                }
            case 7:
                {
                    DownloadItem download = this.download;
                    return download != null ? download.progress : 0;
                }
            case 8:
                {
                    DownloadItem download = this.download;
                    return download != null ? download.progress : 0;
                }
            default:
                {
                    DownloadItem download = this.download;
                    return download != null ? download.progress : 0;
                }
        }
    }
}
