/*
 * Draws dialog text in one of two forms, chosen by the constructor. The String form shows that
 * string in a colour picked from the boolean. The MutableState form builds a confirmation message
 * from the PdfDownloadInfo held in that state. The shared Object field holds either the string or
 * the state, and invoke casts it back by variant.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.billing.Text;
import app.pairing.PairingUtils;
import runtime.Composer;
import runtime.MutableState;

public final class PdfDownloadDialog implements Function2 {
    public final int variant;
    public final Object $fileUri;
    public final boolean $luminance;

    public PdfDownloadDialog(String str, boolean z) {
        this.variant = 0;
        this.$fileUri = str;
        this.$luminance = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    // The colour comes from PairingUtils.intToColorLong, given 16 when $luminance
                    // is true and 14 otherwise.
                    Text.Text((String) this.$fileUri, null, 0L, PairingUtils.intToColorLong(this.$luminance ? 16 : 14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                MutableState infoState = (MutableState) this.$fileUri;
                if ((intValue2 & 3) != 2 || !composer2.isSkipping()) {
                    PdfDownloadInfo info = (PdfDownloadInfo) infoState.getValue();
                    String suggestedFileName;
                    // If the info is missing or its suggested name is null, the label PDF Document
                    // is used instead.
                    if (info == null || (suggestedFileName = info.suggestedFileName()) == null) {
                        suggestedFileName = "PDF Document";
                    }
                    PdfDownloadInfo sizeInfo = (PdfDownloadInfo) infoState.getValue();
                    String formatFileSize;
                    if (sizeInfo != null) {
                        long fileSize = sizeInfo.getContentLength();
                        // Size uses integer division by powers of 1024, with the unit chosen by
                        // range, so the result is truncated: 1536 bytes shows 1 KB and 5,000,000
                        // bytes shows 4 MB. A length of zero or less shows Unknown size, while a
                        // null info shows Unknown.
                        if (fileSize > 0L) {
                            if (fileSize < 1024L) {
                                formatFileSize = fileSize + " B";
                            } else if (fileSize < 1048576L) {
                                formatFileSize = fileSize / 1024 + " KB";
                            } else if (fileSize < 1073741824L) {
                                formatFileSize = fileSize / 1048576 + " MB";
                            } else {
                                formatFileSize = fileSize / 1073741824 + " GB";
                            }
                        } else {
                            formatFileSize = "Unknown size";
                        }
                    } else {
                        formatFileSize = "Unknown";
                    }
                    // The message colour is pureWhite when $luminance is true and accent
                    // otherwise.
                    Text.Text("Download PDF file to app's internal storage?\n\nFile: " + suggestedFileName + "\nSize: " + formatFileSize + "\n\nNote: File will be stored in app and accessible from Downloads section.", null, this.$luminance ? AppColors.pureWhite : AppColors.accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets variant 1, so invoke treats the Object field as the info state.
     */
    public PdfDownloadDialog(MutableState mutableState, boolean z) {
        this.variant = 1;
        this.$luminance = z;
        this.$fileUri = mutableState;
    }
}
