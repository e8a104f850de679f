/*
 * Adapts three card composables to a two-argument function chosen by kind. Kind 0 calls
 * NotesScreenUtils.SubjectCard with a SubjectItem, kind 1 calls SupportScreens.NotificationCard
 * with a NotificationItem, and any other kind calls TestPaperUtils.SubjectCategoryList with a
 * TestSubjectItem. Each branch forwards the six colors and two flags unchanged, casts content and
 * paddingValues to the types its target needs, and passes the first argument as the composer.
 */
package app.ui3;

import app.testpapers.TestPaperUtils;
import app.notes.NotesScreenUtils;
import app.support.SupportScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda5 implements Function2 {
    public final Object content;
    public final long startColor;
    public final long endColor;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long shadowColor;
    /**
     * Typed as Function so one field serves every branch: kind 1 casts it to Function0 and the
     * others cast it to Function1, so a kind that does not match the stored callback throws
     * ClassCastException in invoke.
     */
    public final Function paddingValues;
    public final boolean enabled;
    public final boolean visible;
    public final int kind;

    public ScreenContentLambda5(Object obj, long j, long j9, long j10, long j11, long j12, long j13, boolean z6, boolean z9, Function obj2, int i10, int i11) {
        // kind must agree with content's type: 0 needs a SubjectItem, 1 needs a NotificationItem,
        // and any other value needs a TestSubjectItem, or the cast in invoke fails.
        this.kind = i11;
        this.content = obj;
        this.startColor = j;
        this.endColor = j9;
        this.backgroundColor = j10;
        this.contentColor = j11;
        this.borderColor = j12;
        this.shadowColor = j13;
        this.enabled = z6;
        this.visible = z9;
        this.paddingValues = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The flag value passed to updateChangedFlags is 805306369 here and in the default
                // branch, but 1 for NotificationCard; each branch keeps its own value.
                NotesScreenUtils.SubjectCard((SubjectItem) this.content, this.startColor, this.endColor, this.backgroundColor, this.contentColor, this.borderColor, this.shadowColor, this.enabled, this.visible, (Function1) this.paddingValues, (s0.o_2) obj, s0.d_2.updateChangedFlags(805306369));
                break;
            case 1:
                ((Integer) obj2).getClass();
                SupportScreens.NotificationCard((NotificationItem) this.content, this.startColor, this.endColor, this.backgroundColor, this.contentColor, this.borderColor, this.shadowColor, this.enabled, this.visible, (Function0) this.paddingValues, (s0.o_2) obj, s0.d_2.updateChangedFlags(1));
                break;
            default:
                ((Integer) obj2).getClass();
                TestPaperUtils.SubjectCategoryList((TestSubjectItem) this.content, this.startColor, this.endColor, this.backgroundColor, this.contentColor, this.borderColor, this.shadowColor, this.enabled, this.visible, (Function1) this.paddingValues, (s0.o_2) obj, s0.d_2.updateChangedFlags(805306369));
                break;
        }
        return Unit.INSTANCE;
    }
}
