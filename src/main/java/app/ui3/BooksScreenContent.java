/*
 * Renders the textbooks screen inside the app theme through two levels of this same class. An
 * instance whose kind is not 0 calls AppTheme and hands it a new kind-0 instance wrapped by
 * a1.i.b, so the theme is the outer layer. The kind-0 instance then remembers an ActionDispatcher
 * for the captured books and passes it to TextBooksScreen as the screen's action.
 */
package app.ui3;

import app.dispatch.ActionDispatcher;
import app.textbook.TextBookHelpers;
import com.renletec.notes.TextBooks;

public final class BooksScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final TextBooks books;

    public BooksScreenContent(TextBooks books, int kind) {
        this.kind = kind;
        this.books = books;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 runs the default branch, so only kind 0 reaches the screen itself.
        switch (this.kind) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    TextBooks textBooks = this.books;
                    composer.W(-254405700);
                    boolean changed = composer.h(textBooks);
                    Object rememberedValue = composer.L();
                    // The dispatcher is reused across calls. It is rebuilt only when h reports
                    // that books changed, or when the slot still holds the Composer.Empty marker.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Empty) {
                        // The result is cast to Function0 below, so ActionDispatcher has to
                        // implement it or the cast throws ClassCastException.
                        rememberedValue = new ActionDispatcher(textBooks, 25);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    TextBookHelpers.TextBooksScreen(action, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    // The wrapped child gets this instance's books, so both levels read the same
                    // TextBooks object.
                    app.theme.ActionButton.AppTheme(false, false, a1.i.b(-786644472, new BooksScreenContent(this.books, 0), composer), composer, 384);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
