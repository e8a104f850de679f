package app.ui3;

import app.theme.ActionButton;
import com.renletec.notes.WebView;
import composables.ComposableLambdaFactory;
import kotlin.Unit;
import app.dispatch.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.obnetro.ObneTroUtils;
import runtime.Composer;
import runtime.SlotMarkers;

/**
 * Variant 0 draws PapersListScreen for subject and url. Any other variant wraps a variant-0 instance,
 * built from the same three values, inside ActionButton.AppTheme.
 */
public final class WebViewContent implements Function2 {
    /**
     * Selects the behaviour of invoke. The wrapping path always builds its inner instance with 0.
     */
    public final int variant;
    public final String $subject;
    public final String $url;
    public final WebView webView;

    public WebViewContent(String str, String str2, WebView webView, int i) {
        this.variant = i;
        this.$subject = str;
        this.$url = str2;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing is skipped only when the low two bits of the flags equal 2 while the
                // composer is skipping; for example, flags 0 always draw.
                if ((intValue & 3) != 2 || !composer.isSkipping()) {
                    composer.startReplaceableGroup(-1103968264);
                    // The ActionDispatcher built from webView is remembered in the composer. It is
                    // rebuilt only when webView changes or the slot is empty, so the screen keeps
                    // one callback object across redraws for the same webView.
                    boolean changed = composer.changed(this.webView);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == SlotMarkers.EMPTY) {
                        remembered = new ActionDispatcher(this.webView, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.endReplaceableGroup(false);
                    // PapersListScreen receives the subject, the url, the remembered callback, the
                    // webView and flags 0. The composer is passed through a cast to the type that
                    // call expects.
                    ObneTroUtils.PapersListScreen(this.$subject, this.$url, function0, this.webView, (s0.o_2) composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    // Each draw of this branch creates a new variant-0 instance holding the same
                    // subject, url and webView. It passes that instance to AppTheme with both
                    // booleans false and flags 384.
                    ActionButton.AppTheme(false, false, ComposableLambdaFactory.composableLambda(1760952464, new WebViewContent(this.$subject, this.$url, this.webView, 0), composer3), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
