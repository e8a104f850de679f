/*
 * Both kinds apply the skip test first. Kind 0 keeps one ActionDispatcher per papers object in the
 * composition and hands it to AppUtils.PapersScreen as its click function. Only the outer kind
 * reaches the theme call.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;

import com.renletec.notes.PastPapers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaFactory;
import app.theme.ActionButton;
import runtime.Composer;
import runtime.EmptyMarker;
import app.notes.util.AppUtils;

/**
 * Kind 1 wraps kind 0 inside ActionButton.AppTheme. Kind 0 shows the papers screen with a dispatcher
 * bound to papers.
 */
public final class PastPapersContent implements Function2 {
    public final int kind;
    public final PastPapers papers;

    public PastPapersContent(PastPapers papers, int i) {
        this.kind = i;
        this.papers = papers;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Object remembered;
        Composer composer = (Composer)$composer;
        switch (this.kind) {
            case 0: {
                if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(351765279);
                    PastPapers pastPapers = this.papers;
                    // Checking changed(pastPapers) recreates the dispatcher when a different
                    // papers object arrives. Without it, the remembered dispatcher would keep
                    // acting on the first papers object.
                    boolean changedFlag = composer.changed(pastPapers);
                    remembered = composer.rememberedValue();
                    if(changedFlag || remembered == EmptyMarker.EMPTY) {
                        remembered = new ActionDispatcher(pastPapers, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    AppUtils.PapersScreen(((Function0)remembered), composer, 0, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A new kind-0 instance holding the same papers is built on each call that is
                    // not skipped. Every kind other than 0 lands in this branch.
                    ActionButton.AppTheme(false, false, ComposableLambdaFactory.rememberComposableLambda(-2073516514, new PastPapersContent(this.papers, 0), composer), composer, 384);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
