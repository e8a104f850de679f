/*
 * Builds the date-sheet screen in two layers of composable lambdas. Any kind other than 0 wraps a
 * new kind-0 instance in ActionButton.AppTheme. Kind 0 renders DateSheetKt.DateSheetScreen,
 * remembering one ActionDispatcher per DateSheet across recompositions and passing it in as the
 * screen's Function0 callback.
 */
package app.ui3;

import app.theme.ActionButton;
import app.composable.ComposableLambdaFactory;
import kotlin.Unit;
import app.dispatch.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.runtime.Composer;
import app.runtime.EmptyMarker;
import com.renletec.notes.DateSheet;

public final class DateSheetContent2 implements Function2 {
    public final int kind;
    public final DateSheet sheet;

    public DateSheetContent2(DateSheet sheet, int i) {
        this.kind = i;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Unit unitVar;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is skipped when the low two bits of changed equal 2 and the composer
                // reports skipping. For example, changed 6 gives 6 & 3 = 2.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This group must stay paired with the end(false) call below, with the
                    // remember logic between them.
                    composer.startReplaceGroup(1293856067);
                    boolean sheetChanged = composer.changed(this.sheet);
                    Object remembered = composer.rememberedValue();
                    // A new dispatcher is built only on first use, when rememberedValue returns
                    // EmptyMarker.EMPTY, or when the sheet instance changed. Otherwise the stored
                    // one is reused.
                    if (sheetChanged || remembered == EmptyMarker.EMPTY) {
                        remembered = new ActionDispatcher(this.sheet, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 it = (Function0) remembered;
                    composer.end(false);
                    DateSheetKt.DateSheetScreen(it, composer, 0);
                }
                unitVar = Unit.INSTANCE;
                return unitVar;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A fresh inner kind-0 lambda is created under the same fixed key each time
                    // this branch runs.
                    ActionButton.AppTheme(false, false, ComposableLambdaFactory.create(-1128762528, new DateSheetContent2(this.sheet, 0), composer), composer, 384);
                }
                unitVar = Unit.INSTANCE;
                return unitVar;
            }
        }
    }
}
