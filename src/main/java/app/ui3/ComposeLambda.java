/*
 * Wraps one of two composable calls as a Function2 of composer and change value, so the call can
 * be stored and invoked later. The QuizTestType constructor sets kind 1 and forwards to d_2.j. The
 * SubjectData constructor sets kind 0 and forwards to AppUtils.PaperCard. invoke casts the stored
 * target and modifier back to the types its kind expects and passes the other stored values
 * through unchanged.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.notes.util.AppUtils;
import app.runtime.Composer;
import app.runtime.Updater;
import com.bumptech.glide.d_2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final long firstValue;
    public final long secondValue;
    public final boolean animated;
    public final boolean visible;
    /**
     * Holds a Modifier for kind 0 and a QuizResponsiveConfig for kind 1, which is why it is typed
     * Object.
     */
    public final Object modifier;
    public final Function0 content;

    public ComposeLambda(
            QuizTestType target,
            boolean animated,
            long firstValue,
            long secondValue,
            QuizResponsiveConfig modifier,
            boolean visible,
            Function0 content,
            int flags
    ) {
        this.kind = 1;
        this.target = target;
        this.animated = animated;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.modifier = modifier;
        this.visible = visible;
        this.content = content;
    }

    public ComposeLambda(
            SubjectData target,
            long firstValue,
            long secondValue,
            boolean animated,
            boolean visible,
            Modifier modifier,
            Function0 content,
            int flags
    ) {
        // kind 0 pairs a SubjectData target with a Modifier and renders through
        // AppUtils.PaperCard.
        this.kind = 0;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.animated = animated;
        this.visible = visible;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int cc;
        switch (this.kind) {
            case 0: {
                SubjectData mc = (SubjectData) this.target;
                Modifier mcModifier = (Modifier) this.modifier;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                cc = Updater.updateChangedFlags(1);
                AppUtils.PaperCard(mc, this.firstValue, secondValue, animated, visible, mcModifier, content, currentComposer, cc);
                break;
            }
            // Any kind other than 0 takes this branch, so target must be a QuizTestType and
            // modifier a QuizResponsiveConfig.
            default: {
                QuizTestType mc = (QuizTestType) this.target;
                QuizResponsiveConfig mcCallback = (QuizResponsiveConfig) this.modifier;
                Composer currentComposer = (Composer) composer;
                ((Integer) changed).intValue();
                cc = Updater.updateChangedFlags(1);
                d_2.j(mc, animated, this.firstValue, secondValue, mcCallback, visible, content, currentComposer, cc);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
