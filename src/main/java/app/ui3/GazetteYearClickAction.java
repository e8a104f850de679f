/*
 * Handles a click on one year entry of a board. When the entry is available, it reads the current
 * status string and then opens the downloaded PDF, shows progress, or starts a download. Every
 * download path first calls onRequestDownload with the year key. It then calls
 * GazetteScreens.downloadGazette with the board name, year, URL and user class on the captured
 * scope, but only if yearUrls holds a URL for that key. When isAvailable is false, nothing
 * happens.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.renletec.notes.PdfViewer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

import java.io.File;
import java.util.Map;

public final class GazetteYearClickAction implements Function0 {
    public final Context $context;
    public final CoroutineScope $launcher;
    public final DownloadItem $downloadInfo;
    public final GazetteBoard $item;
    public final Function1 $onRequestDownload;
    public final State $statusState;
    public final String $title;
    public final String $userClass;
    public final boolean $isAvailable;
    /**
     * This is a value captured at construction, not a live state, so the progress toast shows the
     * percentage from when this action was built.
     */
    public final int $progress;
    public final Map $yearUrls;
    public final String $yearKey;

    public GazetteYearClickAction(boolean z, String str, GazetteBoard gazetteBoard, String str2, DownloadItem downloadItem, Context context, String str3, int i, Function1 function1, Map map, State state, CoroutineScope scope) {
        this.$isAvailable = z;
        this.$yearKey = str;
        this.$item = gazetteBoard;
        this.$userClass = str2;
        this.$downloadInfo = downloadItem;
        this.$context = context;
        this.$title = str3;
        this.$progress = i;
        this.$onRequestDownload = function1;
        this.$yearUrls = map;
        this.$statusState = state;
        this.$launcher = scope;
    }

    @Override
    public final Object invoke() {
        if (this.$isAvailable) {
            String status = (String) this.$statusState.getValue();
            String existingPath;
            Boolean fileExists;
            // fileExists stays null when there is no download record or the record has no path. It
            // is used only in the log line below.
            if (this.$downloadInfo != null && (existingPath = this.$downloadInfo.filePath) != null) {
                fileExists = new File(existingPath).exists();
            } else {
                fileExists = null;
            }
            Log.d("GazetteBottomSheet", "Year " + this.$yearKey + " clicked for " + this.$item.boardName + " (" + this.$userClass + "), download status: " + status + ", file exists: " + fileExists);
            // The state must hold a non-null string, or hashCode throws. The switch dispatches on
            // the hash and then confirms with equals, so a hash match with different text falls
            // out to the new-download path below.
            String value = (String) this.$statusState.getValue();
            switch (value.hashCode()) {
                case -1402931637:
                    if (value.equals("completed")) {
                        // A completed status with no record or no path does nothing and returns.
                        // An unknown status, by contrast, starts a download.
                        if (this.$downloadInfo != null && this.$downloadInfo.filePath != null) {
                            File file = new File(this.$downloadInfo.filePath);
                            // A zero-byte file counts as missing, so it is fetched again instead
                            // of being opened in PdfViewer.
                            if (file.exists() && file.length() > 0) {
                                Log.d("GazetteBottomSheet", "Opening downloaded file: " + this.$downloadInfo.filePath + " (size: " + file.length() + ")");
                                Intent intent = new Intent(this.$context, (Class<?>) PdfViewer.class);
                                intent.putExtra("PDF_PATH", this.$downloadInfo.filePath);
                                intent.putExtra("PDF_TITLE", this.$title);
                                this.$context.startActivity(intent);
                            } else {
                                Log.w("GazetteBottomSheet", "Downloaded file not found or empty, re-downloading: " + this.$downloadInfo.filePath);
                                this.$onRequestDownload.invoke(this.$yearKey);
                                // If there is no URL for this year, onRequestDownload has already
                                // run but no download starts.
                                String str = (String) this.$yearUrls.get(this.$yearKey);
                                if (str != null) {
                                    GazetteScreens.downloadGazette(this.$context, this.$launcher, this.$item.boardName, this.$yearKey, str, this.$userClass);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case -1281977283:
                    if (value.equals("failed")) {
                        Log.d("GazetteBottomSheet", "Previous download failed, retrying: " + this.$title);
                        this.$onRequestDownload.invoke(this.$yearKey);
                        String str3 = (String) this.$yearUrls.get(this.$yearKey);
                        if (str3 != null) {
                            GazetteScreens.downloadGazette(this.$context, this.$launcher, this.$item.boardName, this.$yearKey, str3, this.$userClass);
                        }
                        return Unit.INSTANCE;
                    }
                    break;
                case -1211129254:
                    if (value.equals("downloading")) {
                        // While a download is running, a tap only shows a short toast (0 is
                        // Toast.LENGTH_SHORT) with the title and the captured percentage.
                        Toast.makeText(this.$context, "Downloading " + this.$title + "... " + this.$progress + "%", 0).show();
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    break;
            }
            // Reached for every status other than completed, failed or downloading, such as an
            // empty string.
            Log.d("GazetteBottomSheet", "Starting new download: " + this.$title);
            this.$onRequestDownload.invoke(this.$yearKey);
            String str2 = (String) this.$yearUrls.get(this.$yearKey);
            if (str2 != null) {
                GazetteScreens.downloadGazette(this.$context, this.$launcher, this.$item.boardName, this.$yearKey, str2, this.$userClass);
            }
        }
        return Unit.INSTANCE;
    }
}
