package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.pairing.PairingUtils;
import com.renletec.notes.PdfViewer;

import java.io.File;

/**
 * Click action for a pairing card. Depending on the current DownloadItem it opens the saved PDF,
 * shows progress, or starts or retries the download.
 */
public final class PairingCardClickHandler implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PairingSubject card;
    public final Context context;
    public final DownloadItem download;
    public final String pairingTitle;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState urlState;

    public PairingCardClickHandler(PairingSubject pairingSubject, DownloadItem downloadItem, Context context, kotlinx.coroutines.CoroutineScope scope, String pairingTitle, androidx.compose.runtime.MutableState urlState, int mode) {
        this.mode = mode;
        this.card = pairingSubject;
        this.download = downloadItem;
        this.context = context;
        this.scope = scope;
        this.pairingTitle = pairingTitle;
        this.urlState = urlState;
    }

    @Override
    public final Object invoke() {
        Boolean fileExists;
        String path;
        String filePath;
        // Both branches of this switch do the same work.
        switch (this.mode) {
            case 0: {
                PairingSubject subject = this.card;
                String subjectName = subject.subjectName;
                String url = (String) this.urlState.getValue();
                DownloadItem download = this.download;
                // With no download entry or no path, the log shows null for both status and file
                // existence.
                DownloadStatus loggedStatus = download != null ? download.status : null;
                if (download == null || (path = download.filePath) == null) {
                    fileExists = null;
                } else {
                    fileExists = Boolean.valueOf(new File(path).exists());
                }
                Log.d("PairingCard", "Card clicked for " + subjectName + " (" + url + "), download status: " + loggedStatus + ", file exists: " + fileExists);
                DownloadItem currentDownload = this.download;
                DownloadStatus status = currentDownload != null ? currentDownload.status : null;
                DownloadStatus completed = DownloadStatus.COMPLETED;
                String title = this.pairingTitle;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                Context context = this.context;
                // filePath is only read once the status is COMPLETED, which implies a non-null
                // download. A completed entry without a path skips to the checks below and ends up
                // starting a fresh download.
                if (status == completed && (filePath = this.download.filePath) != null) {
                    File file = new File(filePath);
                    // An empty file is treated like a missing one and fetched again rather than
                    // handed to the viewer.
                    if (file.exists() && file.length() > 0) {
                        Log.d("PairingCard", "Opening downloaded file: " + filePath + " (size: " + file.length() + ")");
                        // Path and title travel to PdfViewer under these extra names; both sides
                        // must use the same names.
                        Intent intent = new Intent(context, (Class<?>) PdfViewer.class);
                        intent.putExtra("PDF_PATH", filePath);
                        intent.putExtra("PDF_TITLE", title);
                        context.startActivity(intent);
                    } else {
                        Log.w("PairingCard", "Downloaded file not found or empty, re-downloading: " + filePath);
                        PairingUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                    }
                } else {
                    DownloadItem progressDownload = this.download;
                    if ((progressDownload != null ? progressDownload.status : null) == DownloadStatus.DOWNLOADING) {
                        // While downloading, a short toast reports the percentage and no new
                        // download starts. Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "Downloading " + title + "... " + this.download.progress + "%", 0).show();
                    } else {
                        DownloadItem failedDownload = this.download;
                        if ((failedDownload != null ? failedDownload.status : null) == DownloadStatus.FAILED) {
                            // The retry passes whatever buildRetryMessage returns for urlState as
                            // the URL.
                            Log.d("PairingCard", "Previous download failed, retrying: " + subjectName);
                            PairingUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        } else {
                            // Covers a null download entry and any status other than those checked
                            // above.
                            Log.d("PairingCard", "Starting new download: " + subjectName + " for " + (String) this.urlState.getValue());
                            PairingUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Identical to mode 0; taken for every other mode value.
            default: {
                PairingSubject subject = this.card;
                String subjectName = subject.subjectName;
                String url = (String) this.urlState.getValue();
                DownloadItem download = this.download;
                DownloadStatus loggedStatus = download != null ? download.status : null;
                if (download == null || (path = download.filePath) == null) {
                    fileExists = null;
                } else {
                    fileExists = Boolean.valueOf(new File(path).exists());
                }
                Log.d("PairingCard", "Card clicked for " + subjectName + " (" + url + "), download status: " + loggedStatus + ", file exists: " + fileExists);
                DownloadItem currentDownload = this.download;
                DownloadStatus status = currentDownload != null ? currentDownload.status : null;
                DownloadStatus completed = DownloadStatus.COMPLETED;
                String title = this.pairingTitle;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                Context context = this.context;
                if (status == completed && (filePath = this.download.filePath) != null) {
                    File file = new File(filePath);
                    if (file.exists() && file.length() > 0) {
                        Log.d("PairingCard", "Opening downloaded file: " + filePath + " (size: " + file.length() + ")");
                        Intent intent = new Intent(context, (Class<?>) PdfViewer.class);
                        intent.putExtra("PDF_PATH", filePath);
                        intent.putExtra("PDF_TITLE", title);
                        context.startActivity(intent);
                    } else {
                        Log.w("PairingCard", "Downloaded file not found or empty, re-downloading: " + filePath);
                        PairingUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                    }
                } else {
                    DownloadItem progressDownload = this.download;
                    if ((progressDownload != null ? progressDownload.status : null) == DownloadStatus.DOWNLOADING) {
                        Toast.makeText(context, "Downloading " + title + "... " + this.download.progress + "%", 0).show();
                    } else {
                        DownloadItem failedDownload = this.download;
                        if ((failedDownload != null ? failedDownload.status : null) == DownloadStatus.FAILED) {
                            Log.d("PairingCard", "Previous download failed, retrying: " + subjectName);
                            PairingUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        } else {
                            Log.d("PairingCard", "Starting new download: " + subjectName + " for " + (String) this.urlState.getValue());
                            PairingUtils.startDownload(context, scope, subject, (String) this.urlState.getValue());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
