package app.ui3;

import app.dispatch.ActionDispatcher;
import app.obnetro.ObneTroUtils;
import com.renletec.notes.ObneTro;
import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.theme.ActionButton;

/**
 * Variant 0 shows the guess-papers main screen. Every other variant passes a new variant-0
 * instance, through a1.i.b, as the content of ActionButton.AppTheme.
 */
public final class ObneTroLambda implements Function2 {
    public final int variant;
    public final ObneTro $obneTro;

    public ObneTroLambda(ObneTro obneTro, int variant) {
        this.variant = variant;
        this.$obneTro = obneTro;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                // Skip when the composition reports no changes.
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // W here and p(false) below enclose the remembered action. They must stay
                    // paired.
                    composer.W(971022646);
                    boolean changed = composer.h(this.$obneTro);
                    Object remembered = composer.L();
                    // The dispatcher is rebuilt only when $obneTro changed or the slot still
                    // holds Composer.Empty. Otherwise the cached one is reused, so MainScreen keeps
                    // getting the same action object.
                    if (changed || remembered == androidx.compose.runtime.Composer.Empty) {
                        ObneTro obneTro = this.$obneTro;
                        remembered = new ActionDispatcher(obneTro, 10);
                        composer.g0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    ObneTroUtils.ObneTroScreen(action, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                // This uses the same skip test as variant 0: the low two bits of p2 equal 2 and
                // composer.C() is true.
                if ((((Number) p2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.Q();
                } else {
                    ActionButton.AppTheme(false, false, a1.i.b(-921023738, new ObneTroLambda(this.$obneTro, 0), composer2), composer2, 384);
                }
                return Unit.INSTANCE;
        }
    }
}
