package app.ui3;

import com.renletec.notes.SocialRegistration;
import app.callbacks.ResultCallback;
import app.social.ScopeBuilder;
import app.theme.ActionButton;
import a1.ComposableLambdaFactory;
import s0.Composer;
import s0.EmptyMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Variant 0 shows ScopeBuilder.socialLogin with a remembered result callback. Any other variant
 * wraps a variant-0 copy of the same four fields in ActionButton.AppTheme.
 */
public final class SocialLoginContent implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String url;
    public final SocialRegistration registration;

    public SocialLoginContent(String title, String subtitle, String url, SocialRegistration registration, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.registration = registration;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    composer.W(-1025810786);
                    SocialRegistration socialRegistration = this.registration;
                    boolean registrationChanged = composer.h(socialRegistration);
                    String url = this.url;
                    boolean changed = registrationChanged | composer.f(url);
                    Object remembered = composer.L();
                    // The ResultCallback is rebuilt only when composer.h(registration) or
                    // composer.f(url) is true, or the slot holds EmptyMarker.a. title and subtitle
                    // are not checked because they go straight to socialLogin, not into the
                    // callback.
                    if (changed || remembered == EmptyMarker.a) {
                        remembered = new ResultCallback(5, socialRegistration, url);
                        composer.g0(remembered);
                    }
                    Function1 onResult = (Function1) remembered;
                    composer.p(false);
                    ScopeBuilder.socialLogin(this.title, this.subtitle, url, onResult, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    // The nested instance uses variant 0, so the wrapper draws the login body once
                    // and does not recurse.
                    ActionButton.AppTheme(false, false, ComposableLambdaFactory.b(1218799374, new SocialLoginContent(this.title, this.subtitle, this.url, this.registration, 0), composer2), composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
