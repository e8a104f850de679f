package app.ui3;

import android.content.Context;

import app.notes.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Opens a PDF only when the network is available, otherwise it shows a toast. Both type branches
 * behave identically.
 */
public final class ConnectivityCheckedAction implements Function0 {
    public final int type;
    public final Context context;
    public final String subject;
    public final SubjectData testPaper;
    public final String yearCode;
    public final String suffix;
    public final Function2 onOpenPdf;
    public final String pdfKey;

    public ConnectivityCheckedAction(Context context, String subject, SubjectData testPaper, String yearCode,
            String suffix, Function2 onOpenPdf, String pdfKey, int type) {
        this.type = type;
        this.context = context;
        this.subject = subject;
        this.testPaper = testPaper;
        this.yearCode = yearCode;
        this.suffix = suffix;
        this.onOpenPdf = onOpenPdf;
        this.pdfKey = pdfKey;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                {
                    Context context = this.context;
                    // Offline, onOpenPdf is not called at all, and the action still returns Unit.
                    if (!AppUtils.isNetworkAvailable(context)) {
                        AppUtils.showToast(context, "No internet connection. Please check your network.");
                    } else {
                        // The title joins four parts with single spaces. For example, subject
                        // "Physics", board "Lahore" and year "2023" make the title end in
                        // "Physics Lahore 2023".
                        String title = AppUtils.shortClassName(subject) + " " + testPaper.displayName + " " + yearCode
                                + " " + suffix;
                        // pdfKey is passed first and the built title second.
                        onOpenPdf.invoke(pdfKey, title);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Context context = this.context;
                    if (!AppUtils.isNetworkAvailable(context)) {
                        AppUtils.showToast(context, "No internet connection. Please check your network.");
                    } else {
                        String title = AppUtils.shortClassName(subject) + " " + testPaper.displayName + " " + yearCode
                                + " " + suffix;
                        onOpenPdf.invoke(pdfKey, title);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
