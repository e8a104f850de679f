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
 * They are passed to topAppBar with colors derived from durationMillis.
 */
public final class PaperCardContent implements Function2 {
    public final long durationMillis;
    public final String title;
    public final long itemCount;
    public final MutableIntState shape;
    public final float elevation;
    public final Function0 onClick;
    public final Context context;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState dataState;
    public final MutableState visibleState;
    public final MutableState scrollState;

    public PaperCardContent(long durationMillis, String title, long itemCount, MutableIntState shape, float elevation, Function0 onClick, Context context, MutableState loadingState, MutableState errorState, MutableState dataState, MutableState visibleState, MutableState scrollState) {
        this.durationMillis = durationMillis;
        this.title = title;
        this.itemCount = itemCount;
        this.shape = shape;
        this.elevation = elevation;
        this.onClick = onClick;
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
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // also skipping. Any other combination recomposes the whole bar.
        if((((Number)changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The title slot gets only the title, itemCount and shape.
            ComposableLambda titleContent = ComposableLambdaFactory.rememberComposableLambda(1073681789, new AnswerListLambda(this.title, this.itemCount, this.shape), composer);
            // The navigation slot gets elevation and the click handler.
            ComposableLambda navigationContent = ComposableLambdaFactory.rememberComposableLambda(462412731, new SliderContent(this.elevation, this.onClick, 3), composer);
            MutableState visible = this.visibleState;
            MutableState scroll = this.scrollState;
            float elevationValue = this.elevation;
            Context context = this.context;
            MutableState loading = this.loadingState;
            MutableState error = this.errorState;
            MutableIntState shapeState = this.shape;
            MutableState data = this.dataState;
            // The actions slot gets the context, elevation, shape and all five state holders.
            ComposableLambda actionsContent = ComposableLambdaFactory.rememberComposableLambda(-1684967374, new PageRefreshButton(elevationValue, context, loading, error, shapeState, data, visible, scroll), composer);
            float appBarHeight = MaterialTokens.appBarHeight;
            ButtonComponents.topAppBar(titleContent, null, navigationContent, actionsContent, 0.0f, null, MaterialTokens.appBarColors(this.durationMillis, composer), composer, 3462, 178);
        }
        else {
            // A skipped pass must still call skipToGroupEnd so the composer stays aligned with its
            // groups.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
