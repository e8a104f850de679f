/*
 * Forwards a stored status-banner setup to TestPaperUtils.StatusBanner when this two-argument
 * Kotlin function is invoked. The paper type, status, refresh flag and times are passed on
 * unchanged, together with the composer taken from the first argument.
 */
package app.ui3;

import app.testpapers.TestPaperUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final PaperType paperType;
    public final long status;
    public final boolean showRefreshButton;
    public final long timeLeft;
    public final long totalTime;

    public ActionContent(PaperType paperType, long status, boolean showRefreshButton, long timeLeft, long totalTime,
            int variant) {
        this.paperType = paperType;
        this.status = status;
        this.showRefreshButton = showRefreshButton;
        this.timeLeft = timeLeft;
        this.totalTime = totalTime;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be an s0.o_2 or the cast throws ClassCastException. The second
        // argument is not read, and the flags come from s0.d_2.Y(1) instead.
        s0.o_2 composer = (s0.o_2) o;
        int flags = s0.d_2.Y(1);
        TestPaperUtils.StatusBanner(paperType, status, this.showRefreshButton, timeLeft, totalTime, composer, flags);
        return Unit.INSTANCE;
    }
}
