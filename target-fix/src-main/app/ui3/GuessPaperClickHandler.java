package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.obnetro.ObneTroUtils;
import com.renletec.notes.PdfViewer;

import java.io.File;

/**
 * Click action for a guess paper card. Depending on the current DownloadItem it opens the
 * downloaded PDF, reports progress, or starts or retries the download.
 */
public final class GuessPaperClickHandler implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final ObneTroSubject card;
    public final Context context;
    public final DownloadItem download;
    public final String paperTitle;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState urlState;

    public GuessPaperClickHandler(ObneTroSubject obneTroSubject, DownloadItem downloadItem, Context context, kotlinx.coroutines.CoroutineScope scope, String paperTitle, androidx.compose.runtime.MutableState urlState, int mode) {
        this.mode = mode;
        this.card = obneTroSubject;
        this.download = downloadItem;
        this.context = context;
        this.scope = scope;
        this.paperTitle = paperTitle;
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        Boolean fileExists;
        String path;
        String filePath;
        // Every mode runs the same steps.
        switch (this.mode) {
            case 0: {
                ObneTroSubject subject = this.card;
                String subjectName = subject.subjectName;
                String url = (String) this.urlState.getValue();
                DownloadItem download = this.download;
                // A missing download or file path is logged as null rather than false.
                DownloadStatus loggedStatus = download != null ? download.status : null;
                if (download == null || (path = download.filePath) == null) {
                    fileExists = null;
                } else {
                    fileExists = Boolean.valueOf(new File(path).exists());
                }
                Log.d("ObneTroCard", "Card clicked for " + subjectName + " (" + url + "), download status: " + loggedStatus + ", file exists: " + fileExists);
                DownloadItem currentDownload = this.download;
                DownloadStatus status = currentDownload != null ? currentDownload.status : null;
                DownloadStatus completed = DownloadStatus.COMPLETED;
                String title = this.paperTitle;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                Context context = this.context;
                // Reading download.filePath is only reached when the status is COMPLETED, which
                // needs a non-null download. A completed entry with no path matches neither
                // DOWNLOADING nor FAILED below, so it starts a new download.
                if (status == completed && (filePath = this.download.filePath) != null) {
                    File file = new File(filePath);
                    // A zero-byte file counts as missing, so a truncated result is downloaded
                    // again instead of opened.
                    if (file.exists() && file.length() > 0) {
                        Log.d("ObneTroCard", "Opening downloaded file: " + filePath + " (size: " + file.length() + ")");
                        // The viewer gets the path and title under these extra names; renaming
                        // them changes what it receives.
                        Intent intent = new Intent(context, (Class<?>) PdfViewer.class);
                        intent.putExtra("PDF_PATH", filePath);
                        intent.putExtra("PDF_TITLE", title);
                        context.startActivity(intent);
                    } else {
                        Log.w("ObneTroCard", "Downloaded file not found or empty, re-downloading: " + filePath);
                        ObneTroUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                    }
                } else {
                    DownloadItem progressDownload = this.download;
                    if ((progressDownload != null ? progressDownload.status : null) == DownloadStatus.DOWNLOADING) {
                        // Only shows a short toast with the current percentage; no second download
                        // starts while one is running. A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "Downloading " + title + "... " + this.download.progress + "%", 0).show();
                    } else {
                        DownloadItem failedDownload = this.download;
                        if ((failedDownload != null ? failedDownload.status : null) == DownloadStatus.FAILED) {
                            // The URL handed on here is the value buildRetryMessage returns for
                            // urlState.
                            Log.d("ObneTroCard", "Previous download failed, retrying: " + subjectName);
                            ObneTroUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        } else {
                            // Reached when there is no download entry or its status is anything
                            // else.
                            Log.d("ObneTroCard", "Starting new download: " + subjectName + " for " + (String) this.urlState.getValue());
                            ObneTroUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same steps as mode 0, for any other mode value.
            default: {
                ObneTroSubject subject = this.card;
                String subjectName = subject.subjectName;
                String url = (String) this.urlState.getValue();
                DownloadItem download = this.download;
                DownloadStatus loggedStatus = download != null ? download.status : null;
                if (download == null || (path = download.filePath) == null) {
                    fileExists = null;
                } else {
                    fileExists = Boolean.valueOf(new File(path).exists());
                }
                Log.d("ObneTroCard", "Card clicked for " + subjectName + " (" + url + "), download status: " + loggedStatus + ", file exists: " + fileExists);
                DownloadItem currentDownload = this.download;
                DownloadStatus status = currentDownload != null ? currentDownload.status : null;
                DownloadStatus completed = DownloadStatus.COMPLETED;
                String title = this.paperTitle;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                Context context = this.context;
                if (status == completed && (filePath = this.download.filePath) != null) {
                    File file = new File(filePath);
                    if (file.exists() && file.length() > 0) {
                        Log.d("ObneTroCard", "Opening downloaded file: " + filePath + " (size: " + file.length() + ")");
                        Intent intent = new Intent(context, (Class<?>) PdfViewer.class);
                        intent.putExtra("PDF_PATH", filePath);
                        intent.putExtra("PDF_TITLE", title);
                        context.startActivity(intent);
                    } else {
                        Log.w("ObneTroCard", "Downloaded file not found or empty, re-downloading: " + filePath);
                        ObneTroUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                    }
                } else {
                    DownloadItem progressDownload = this.download;
                    if ((progressDownload != null ? progressDownload.status : null) == DownloadStatus.DOWNLOADING) {
                        Toast.makeText(context, "Downloading " + title + "... " + this.download.progress + "%", 0).show();
                    } else {
                        DownloadItem failedDownload = this.download;
                        if ((failedDownload != null ? failedDownload.status : null) == DownloadStatus.FAILED) {
                            Log.d("ObneTroCard", "Previous download failed, retrying: " + subjectName);
                            ObneTroUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        } else {
                            Log.d("ObneTroCard", "Starting new download: " + subjectName + " for " + (String) this.urlState.getValue());
                            ObneTroUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
