/*
 * Builds a top app bar on each call unless the skip test passes. Three remembered slot lambdas are
 * made from the stored fields and passed to topAppBar as its title, navigation and actions slots.
 * topAppBar gets null in its second and sixth positions and 0.0f in its fifth. The colors are
 * recomputed through MaterialTokens.appBarColors on every call that is not skipped.
 */
package app.ui3;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import app.billing.ButtonComponents;
import app.billing.MaterialTokens;
import runtime.Composer;
import runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

/**
 * Top app bar body. Title, navigation and action slots are built as remembered composable lambdas.
 * They are passed to topAppBar with colors derived from topBarColor.
 */
public final class PaperCardContent implements Function2 {
    public final long topBarColor;
    public final String title;
    public final long titleSize;
    /**
     * The same holder goes to both the title slot and the actions slot, so both read one shared
     * int state.
     */
    public final MutableIntState shape;
    /**
     * Shared by the navigation and actions slots; the title slot does not receive it.
     */
    public final float titleHeight;
    /**
     * Reaches only the navigation slot.
     */
    public final Function0 onBack;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState dataState;
    public final MutableState visibleState;
    public final MutableState scrollState;

    /**
     * Stores every reference as given without checking it, so the slots work on the caller's state
     * holders themselves.
     */
    public PaperCardContent(long topBarColor, String title, long titleSize, MutableIntState shape, float titleHeight, Function0 onBack, Context context, MutableState loadingState, MutableState errorState, MutableState dataState, MutableState visibleState, MutableState scrollState) {
        this.topBarColor = topBarColor;
        this.title = title;
        this.titleSize = titleSize;
        this.shape = shape;
        this.titleHeight = titleHeight;
        this.onBack = onBack;
        this.context = context;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dataState = dataState;
        this.visibleState = visibleState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object $composer, Object changed) {
        Composer composer = (Composer)$composer;
        // When the low two bits of changed are 2 and the composer is skipping, the whole bar is
        // skipped. Otherwise all three slots are rebuilt.
        if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The title slot gets only the title, titleSize and shape.
            ComposableLambda titleContent = ComposableLambdaFactory.rememberComposableLambda(1073681789, new AnswerListLambda(this.title, this.titleSize, this.shape), composer);
            // The navigation slot gets titleHeight and the click handler.
            ComposableLambda navigationContent = ComposableLambdaFactory.rememberComposableLambda(462412731, new SliderContent(this.titleHeight, this.onBack, 3), composer);
            // Fields are read into locals and then passed to PageRefreshButton in an order that
            // differs from the field order here: titleHeight, context, loading, error, shape,
            // data, visible, scroll.
            MutableState visible = this.visibleState;
            MutableState scroll = this.scrollState;
            float titleHeight = this.titleHeight;
            Context context = this.context;
            MutableState loading = this.loadingState;
            MutableState error = this.errorState;
            MutableIntState shapeState = this.shape;
            MutableState data = this.dataState;
            // The actions slot gets the context, titleHeight, shape and all five state holders.
            ComposableLambda actionsContent = ComposableLambdaFactory.rememberComposableLambda(-1684967374, new PageRefreshButton(titleHeight, context, loading, error, shapeState, data, visible, scroll), composer);
            float appBarHeight = MaterialTokens.appBarHeight;
            ButtonComponents.topAppBar(titleContent, null, navigationContent, actionsContent, 0.0f, null, MaterialTokens.appBarColors(this.topBarColor, composer), composer, 3462, 178);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
