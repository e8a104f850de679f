/*
 * Captures the arguments of TestPaperUtils.TestPaperItem so that the item can be drawn later with
 * a composer supplied when invoke runs. The stored int flags are sent again with their lowest bit
 * set.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.Updater;
import app.testpapers.TestPaperUtils;

public final class ThemedTextContent implements Function2 {
    public final TestPaper $colors;
    public final DownloadItem $downloadInfo;
    public final boolean $enabled;
    public final long $initialContainerColor;
    public final long $textColor;
    public final long $textColorSecondary;
    public final Function0 $onClick;
    public final int $testPapers$cursor;
    public final long $testPapers$initialCapacity;
    public final long $testPapers$initialOffset;
    public final long $testPapers$width;

    /**
     * Parameter order matches the TestPaperItem call: the paper, six longs, enabled, the download
     * record, the click callback, and the flags int stored as $testPapers$cursor.
     */
    public ThemedTextContent(TestPaper colors, long testPapers$initialOffset, long testPapers$width, long testPapers$initialCapacity, long textColorSecondary, long initialContainerColor, long j, boolean enabled, DownloadItem downloadInfo, Function0 onClick, int cursor) {
        this.$colors = colors;
        this.$testPapers$initialOffset = testPapers$initialOffset;
        this.$testPapers$width = testPapers$width;
        this.$testPapers$initialCapacity = testPapers$initialCapacity;
        this.$textColorSecondary = textColorSecondary;
        this.$initialContainerColor = initialContainerColor;
        this.$textColor = j;
        this.$enabled = enabled;
        this.$downloadInfo = downloadInfo;
        this.$onClick = onClick;
        this.$testPapers$cursor = cursor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored. Only $testPapers$cursor | 1 goes through
        // Updater.updateChangedFlags, so a stored 4 becomes 5 before the call.
        TestPaperUtils.TestPaperItem(this.$colors, this.$testPapers$initialOffset, this.$testPapers$width, this.$testPapers$initialCapacity, this.$textColorSecondary, this.$initialContainerColor, this.$textColor, this.$enabled, this.$downloadInfo, this.$onClick, composer, Updater.updateChangedFlags(this.$testPapers$cursor | 1));
        return Unit.INSTANCE;
    }
}
