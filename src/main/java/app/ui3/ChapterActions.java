/*
 * Restartable body that redraws one of three TestPaperUtils dividers with the stored colour and
 * flag. Mode 0 picks Divider, 1 picks DividerLine and any other value picks SectionDivider.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.RecomposeFlags;
import app.testpapers.TestPaperUtils;

public final class ChapterActions implements Function2 {
    public final int mode;
    /**
     * Passed unchanged as the first argument to whichever divider the mode selects.
     */
    public final long color;
    public final boolean flag;

    public ChapterActions(long color, boolean flag, int changed, int mode) {
        this.mode = mode;
        this.color = color;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                int flags = RecomposeFlags.updateChangedFlags(1);
                TestPaperUtils.Divider(this.color, this.flag, composer, flags);
                break;
            case 1:
                int flags2 = RecomposeFlags.updateChangedFlags(1);
                TestPaperUtils.DividerLine(this.color, this.flag, composer, flags2);
                break;
            default:
                int flags3 = RecomposeFlags.updateChangedFlags(1);
                TestPaperUtils.SectionDivider(this.color, this.flag, composer, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
