package app.ui3;

import app.theme.ActionButton;
import com.renletec.notes.TestPapers;
import composables.ComposableLambdaFactory;
import kotlin.Unit;
import app.dispatch.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.SlotMarkers;
import app.testpapers.TestPaperUtils;

/**
 * Variant 0 draws TestPaperHomeScreen. Any other variant wraps a variant-0 instance inside
 * ActionButton.AppTheme.
 */
public final class TestPapersContent implements Function2 {
    /**
     * Selects the behaviour of invoke. The wrapping path always builds its inner instance with 0.
     */
    public final int variant;
    public final TestPapers papers;

    public TestPapersContent(TestPapers testPapers, int i) {
        this.variant = i;
        this.papers = testPapers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the flags are 2 and the
                // composer reports skipping, for example flags 2 while skipping; otherwise the
                // screen is drawn.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceableGroup(-1960751833);
                    // The ActionDispatcher is kept in the composer's remembered slot. It is
                    // rebuilt only when papers changes or the slot is still empty, so repeated
                    // draws reuse one callback for the same papers.
                    boolean changed = composer.changed(this.papers);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == SlotMarkers.EMPTY) {
                        remembered = new ActionDispatcher(this.papers, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.endReplaceableGroup(false);
                    // The remembered dispatcher becomes the home screen's callback, passed with
                    // flags 0.
                    TestPaperUtils.TestPaperHomeScreen(function0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // Each draw of this branch makes a fresh variant-0 instance, wraps it with
                    // ComposableLambdaFactory under a fixed key, and passes it to AppTheme with
                    // both booleans false.
                    ActionButton.AppTheme(false, false, ComposableLambdaFactory.composableLambda(-90958306, new TestPapersContent(this.papers, 0), composer3), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
