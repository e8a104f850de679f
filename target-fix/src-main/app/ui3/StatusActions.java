package app.ui3;

import android.content.Context;
import android.util.Log;
import app.ui2.AppHelpers;
import com.renletec.notes.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import util.DownloadLogger;

/**
 * Zero-argument action chosen by kind. The types of owner and state depend on the kind, and a
 * mismatched pair fails the casts.
 */
public final class StatusActions implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public StatusActions(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                MutableState mutableState = (MutableState) this.state;
                // The billing manager is released only when present. The state is set to false in
                // both cases.
                if (mainActivity.billingManager != null) {
                    mainActivity.billingManager.release();
                }
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.owner).invoke((NoteType) this.state);
                return Unit.INSTANCE;
            case 2: {
                NoteType noteType = (NoteType) this.owner;
                DownloadItem downloadItem = (DownloadItem) this.state;
                String itemName = noteType.title;
                // A null DownloadItem is allowed: it is logged as nulls and ends as
                // "not_downloaded".
                DownloadStatus status = downloadItem != null ? downloadItem.status : null;
                String filePath = downloadItem != null ? downloadItem.filePath : null;
                String title = downloadItem != null ? downloadItem.title : null;
                Log.d("NoteTypeStatus", "Checking status for " + itemName + ": status=" + status + ", filePath=" + filePath + ", title=" + title);
                // The result is one of four strings. A COMPLETED item whose file is missing or has
                // zero bytes, and the PENDING and PAUSED states, all give "not_downloaded".
                String result = "not_downloaded";
                // A completed download only counts when its file is present and not empty
                if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.COMPLETED && downloadItem.filePath != null) {
                    File file = new File(downloadItem.filePath);
                    boolean isPresent = file.exists() && file.length() > 0;
                    // The logged size is 0 when the file does not exist.
                    Log.d("NoteTypeStatus", "File check for " + itemName + ": exists=" + isPresent + ", size=" + (file.exists() ? file.length() : 0L));
                    if (isPresent) {
                        result = "completed";
                    }
                } else if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.DOWNLOADING) {
                    DownloadLogger.logWithPrefix("Status: downloading for ", itemName, "NoteTypeStatus");
                    result = "downloading";
                } else if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.FAILED) {
                    DownloadLogger.logWithPrefix("Status: failed for ", itemName, "NoteTypeStatus");
                    result = "failed";
                } else {
                    DownloadLogger.logWithPrefix("Status: not_downloaded for ", itemName, "NoteTypeStatus");
                }
                return result;
            }
            case 3:
                ((Function1) this.owner).invoke((SubscriptionPlan) this.state);
                return Unit.INSTANCE;
            case 4:
                ((MutableState) this.state).setValue((String) this.owner);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.owner).invoke((RegistrationState) this.state);
                return Unit.INSTANCE;
            case 6:
                Function1 function1 = (Function1) this.owner;
                Task task2 = (Task) this.state;
                // Toggles completion. Going from not completed to completed stores the current
                // time in milliseconds, and going back stores null.
                function1.invoke(new Task(task2.id, task2.title, task2.description, !task2.isCompleted, task2.isImportant, task2.createdAt, !task2.isCompleted ? Long.valueOf(System.currentTimeMillis()) : null, task2.category, task2.priority));
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.owner).invoke((SettingItem) this.state);
                return Unit.INSTANCE;
            case 8: {
                TestPaper testPaper = (TestPaper) this.owner;
                DownloadItem downloadItem = (DownloadItem) this.state;
                String itemName = testPaper.title;
                DownloadStatus status = downloadItem != null ? downloadItem.status : null;
                String filePath = downloadItem != null ? downloadItem.filePath : null;
                String title = downloadItem != null ? downloadItem.title : null;
                Log.d("TestPaperStatus", "Checking status for " + itemName + ": status=" + status + ", filePath=" + filePath + ", title=" + title);
                String result = "not_downloaded";
                // Same rules as the note-type check above, logged under the TestPaperStatus tag.
                if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.COMPLETED && downloadItem.filePath != null) {
                    File file = new File(downloadItem.filePath);
                    boolean isPresent = file.exists() && file.length() > 0;
                    Log.d("TestPaperStatus", "File check for " + itemName + ": exists=" + isPresent + ", size=" + (file.exists() ? file.length() : 0L));
                    if (isPresent) {
                        result = "completed";
                    }
                } else if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.DOWNLOADING) {
                    DownloadLogger.logWithPrefix("Status: downloading for ", itemName, "TestPaperStatus");
                    result = "downloading";
                } else if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.FAILED) {
                    DownloadLogger.logWithPrefix("Status: failed for ", itemName, "TestPaperStatus");
                    result = "failed";
                } else {
                    DownloadLogger.logWithPrefix("Status: not_downloaded for ", itemName, "TestPaperStatus");
                }
                return result;
            }
            case 9:
                ((Function1) this.owner).invoke((TestPaper) this.state);
                return Unit.INSTANCE;
            case 10: {
                TextBookItem textBookItem = (TextBookItem) this.owner;
                DownloadItem downloadItem = (DownloadItem) this.state;
                String itemName = textBookItem.subject;
                DownloadStatus status = downloadItem != null ? downloadItem.status : null;
                String filePath = downloadItem != null ? downloadItem.filePath : null;
                String title = downloadItem != null ? downloadItem.title : null;
                Log.d("BookCardStatus", "Checking status for " + itemName + ": status=" + status + ", filePath=" + filePath + ", title=" + title);
                String result = "not_downloaded";
                // Same rules again, keyed by the textbook subject and logged under BookCardStatus.
                if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.COMPLETED && downloadItem.filePath != null) {
                    File file = new File(downloadItem.filePath);
                    boolean isPresent = file.exists() && file.length() > 0;
                    Log.d("BookCardStatus", "File check for " + itemName + ": exists=" + isPresent + ", size=" + (file.exists() ? file.length() : 0L));
                    if (isPresent) {
                        result = "completed";
                    }
                } else if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.DOWNLOADING) {
                    DownloadLogger.logWithPrefix("Status: downloading for ", itemName, "BookCardStatus");
                    result = "downloading";
                } else if ((downloadItem != null ? downloadItem.status : null) == DownloadStatus.FAILED) {
                    DownloadLogger.logWithPrefix("Status: failed for ", itemName, "BookCardStatus");
                    result = "failed";
                } else {
                    DownloadLogger.logWithPrefix("Status: not_downloaded for ", itemName, "BookCardStatus");
                }
                return result;
            }
            default:
                // Any other kind opens the card screen, using owner as the Context and the card's
                // title.
                AppHelpers.openCardActivity((Context) this.owner, ((SimpleCard) this.state).title);
                return Unit.INSTANCE;
        }
    }
}
