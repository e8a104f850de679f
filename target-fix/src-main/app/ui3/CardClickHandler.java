package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.textbook.TextBookHelpers;
import com.renletec.notes.PdfViewer;
import java.io.File;

/**
 * Card click handler with three modes: kind 0 is a date-sheet card, kind 1 is a subject selection,
 * and any other kind is a textbook card. Fields are typed Object because their meaning depends on
 * which constructor ran.
 */
public final class CardClickHandler implements Function0 {

    public final int kind;
    public final Object selection;
    public final Object searchText;
    public final Object subjectText;
    public final Object loadingState;
    public final Object visibleState;
    public final MutableState pathState;

    public CardClickHandler(SubjectData selection, MutableState pathState, MutableState searchText, MutableState subjectText, MutableState loadingState, MutableState visibleState) {
        this.kind = 1;
        this.selection = selection;
        this.pathState = pathState;
        this.searchText = searchText;
        this.subjectText = subjectText;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
    }

    /**
     * This constructor stores download, context, callback and title in the fields named
     * searchText, subjectText, loadingState and visibleState. The casts in invoke depend on that
     * mapping. download may be null.
     */
    public CardClickHandler(Object selection, DownloadItem download, Context context, CoroutineScope callback, String title, MutableState pathState, int i) {
        this.kind = i;
        this.selection = selection;
        this.searchText = download;
        this.subjectText = context;
        this.loadingState = callback;
        this.visibleState = title;
        this.pathState = pathState;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // DateSheet card clicked
                String baseName = (String) visibleState;
                CoroutineScope callback = (CoroutineScope) loadingState;
                Context context = (Context) subjectText;
                DateSheetItem item = (DateSheetItem) selection;
                String boardNameSelected = item.boardName;
                String selectedClass = (String) pathState.getValue();
                DownloadItem download = (DownloadItem) searchText;
                DownloadStatus status = download != null ? download.status : null;

                // exists stays null when there is no download record or no path, so the log shows
                // null rather than false.
                File f;
                Boolean exists;
                if (download != null) {
                    String path = download.filePath;
                    if (path != null) {
                        f = new File(path);
                        exists = f.exists();
                    } else {
                        exists = null;
                    }
                } else {
                    exists = null;
                }

                Log.d("DateSheetCard",
                        "Card clicked for " + boardNameSelected + " (" + selectedClass + "), download status: "
                                + status + ", file exists: " + exists);

                // COMPLETED with a non-empty file on disk opens the viewer. A missing or
                // zero-length file starts a fresh download. COMPLETED with a null path falls
                // through to the new-download branch below.
                if ((download != null ? download.status : null) == DownloadStatus.COMPLETED) {
                    String path = download.filePath;
                    if (path != null) {
                        File file1 = new File(path);
                        if (file1.exists() && file1.length() > 0) {
                            Log.d("DateSheetCard", "Opening downloaded file: " + path + " (size: " + file1.length() + ")");
                            Intent intent = new Intent(context, PdfViewer.class);
                            // The viewer receives the file path and the display title as extras.
                            intent.putExtra("PDF_PATH", path);
                            intent.putExtra("PDF_TITLE", baseName);
                            context.startActivity(intent);
                            return unit;
                        }
                        Log.w("DateSheetCard", "Downloaded file not found or empty, re-downloading: " + path);
                        // The class is read from pathState again at call time.
                        DateSheetKt.downloadDateSheet(context, callback, item, (String) pathState.getValue());
                        return unit;
                    }
                }

                if ((download != null ? download.status : null) == DownloadStatus.DOWNLOADING) {
                    // A click during a download only shows progress and does not start a second
                    // download. Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context,
                            "Downloading " + baseName + "... " + download.progress + "%",
                            0).show();

                } else if ((download != null ? download.status : null) == DownloadStatus.FAILED) {
                    // A failed download is retried for the same item, for the class in pathState.
                    Log.d("DateSheetCard", "Previous download failed, retrying: " + boardNameSelected);
                    DateSheetKt.downloadDateSheet(context, callback, item, (String) pathState.getValue());
                } else {
                    // With no download record, or any status not handled above, a new download
                    // starts for the current class.
                    Log.d("DateSheetCard", "Starting new download: " + boardNameSelected + " for " + ((String) pathState.getValue()));
                    DateSheetKt.downloadDateSheet(context, callback, item, (String) pathState.getValue());
                }
                return unit;
            }
            // Stores the chosen subject and clears both texts and loadingState before setting
            // visibleState to true.
            case 1: {
                // SubjectData selection
                pathState.setValue((SubjectData) selection);
                ((MutableState) searchText).setValue("");
                ((MutableState) subjectText).setValue("");
                ((MutableState) loadingState).setValue(null);
                ((MutableState) visibleState).setValue(true);
                return unit;
            }
            default: {
                // TextBook card clicked
                String baseName = (String) visibleState;
                CoroutineScope callback = (CoroutineScope) loadingState;
                Context context = (Context) subjectText;

                Log.d("TextBookCard", "=== CARD CLICKED ===");

                TextBookItem textBook = (TextBookItem) selection;
                String bookName = textBook.subject;

                Log.d("TextBookCard", "Book: " + bookName);
                Log.d("TextBookCard", "Class: " + ((String) pathState.getValue()));

                DownloadItem download = (DownloadItem) searchText;

                Log.d("TextBookCard", "Download item: " + (download != null ? download.title : null));
                Log.d("TextBookCard", "Download status: " + String.valueOf(download != null ? download.status : null));
                Log.d("TextBookCard", "File path: " + (download != null ? download.filePath : null));

                // Same decision order as the date-sheet branch: open the file, re-download a
                // missing or empty file, show progress, retry after failure, or start fresh.
                if ((download != null ? download.status : null) == DownloadStatus.COMPLETED) {
                    String path = download.filePath;
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists() && file.length() > 0) {
                            Log.d("TextBookCard", "Opening downloaded file: " + path + " (size: " + file.length() + ")");
                            Intent intent = new Intent(context, PdfViewer.class);
                            intent.putExtra("PDF_PATH", path);
                            intent.putExtra("PDF_TITLE", baseName);
                            context.startActivity(intent);
                            return unit;
                        }
                        Log.w("TextBookCard", "Downloaded file not found or empty, re-downloading");
                        TextBookHelpers.downloadTextBook(context, callback, textBook, (String) pathState.getValue());
                        return unit;
                    }
                }

                if ((download != null ? download.status : null) == DownloadStatus.DOWNLOADING) {
                    Toast.makeText(context,
                            "Downloading " + baseName + "... " + download.progress + "%",
                            0).show();

                    // Only this branch also logs the progress after showing the toast.
                    Log.d("TextBookCard", "Already downloading: " + download.progress + "%");

                } else if ((download != null ? download.status : null) == DownloadStatus.FAILED) {
                    Log.d("TextBookCard", "Previous download failed, retrying: " + bookName);
                    TextBookHelpers.downloadTextBook(context, callback, textBook, (String) pathState.getValue());
                } else {
                    Log.d("TextBookCard", "Starting new download: " + bookName + " for " + ((String) pathState.getValue()));
                    TextBookHelpers.downloadTextBook(context, callback, textBook, (String) pathState.getValue());
                }

                return unit;
            }
        }
    }
}
