/*
 * Acts on one download item, and only when its status is COMPLETED. Variant 0 starts PdfViewer
 * with the file path and title as extras; any other variant shares the file through a FileProvider
 * URI and a system chooser. Exceptions from building intents and starting activities are caught
 * and printed, and on the share path a toast is also shown, so invoke returns Unit in each handled
 * case.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.renletec.notes.PdfViewer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdfActions implements Function0 {
    public final int variant;
    public final DownloadItem $item;
    public final Context $context;

    public PdfActions(DownloadItem downloadItem, Context context, int variant) {
        this.variant = variant;
        this.$item = downloadItem;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DownloadItem downloadItem = this.$item;
                Context context = this.$context;
                if (downloadItem.status == DownloadStatus.COMPLETED) {
                    try {
                        Intent intent = new Intent(context, PdfViewer.class);
                        intent.putExtra("PDF_PATH", downloadItem.filePath);
                        intent.putExtra("PDF_TITLE", downloadItem.title);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                DownloadItem downloadItem2 = this.$item;
                if (downloadItem2.status == DownloadStatus.COMPLETED) {
                    String filePath = downloadItem2.filePath;
                    // A completed item with a null path is ignored without any message.
                    if (filePath != null) {
                        Context context2 = this.$context;
                        String title = downloadItem2.title;
                        try {
                            File file = new File(filePath);
                            // A missing file only shows a short toast, and no share is attempted.
                            if (!file.exists()) {
                                Toast.makeText(context2, "File not found", 0).show();
                            } else {
                                // The authority is the package name plus ".fileprovider".
                                // FileProvider throws if that authority is not declared or the
                                // file lies outside its configured paths, and the catch below
                                // reports this in the long toast.
                                Uri uri = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file);
                                Intent intent2 = new Intent();
                                intent2.setAction("android.intent.action.SEND");
                                intent2.setType("application/pdf");
                                intent2.putExtra("android.intent.extra.STREAM", uri);
                                intent2.putExtra("android.intent.extra.SUBJECT", title);
                                intent2.putExtra("android.intent.extra.TEXT", "Sharing: " + title);
                                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                                // chosen app read the content URI; without it the receiver cannot
                                // open the file.
                                intent2.addFlags(1);
                                context2.startActivity(Intent.createChooser(intent2, "Share PDF via"));
                                // This toast is shown as soon as the chooser is started, before
                                // the user picks a target, so it does not confirm that anything
                                // was sent.
                                Toast.makeText(context2, "Sharing " + title, 0).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Duration 1 is Toast.LENGTH_LONG, compared with 0 (LENGTH_SHORT) for
                            // the other toasts.
                            Toast.makeText(context2, "Failed to share PDF: " + e.getMessage(), 1).show();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
