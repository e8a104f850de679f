/*
 * Draws the splash screen in two layers chosen by kind. Any kind other than 0 wraps a new
 * SplashLambda of kind 0 with a1.i.b and passes it to screen.ThemedContent, while kind 0 calls
 * screen.SplashContent; both layers use the same SplashScreen instance.
 */
package app.ui3;

import com.renletec.notes.SplashScreen;

public final class SplashLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SplashScreen screen;

    public SplashLambda(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.o_2 composer;
        boolean skip;

        switch (this.kind) {
            default:
                composer = (s0.o_2) composerArg;
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.C() is true, and composer.Q() is called in that case.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.Q();

                        skip = true;
                    } else {
                        skip = false;
                    }
                } else {
                    skip = false;
                }

                if (skip) {
                    return kotlin.Unit.INSTANCE;
                }

                // ThemedContent receives the inner kind 0 lambda as its content, so SplashContent
                // is reached only if ThemedContent invokes that content.
                this.screen.ThemedContent(
                        a1.i.b(
                                -1544761991,
                                new SplashLambda(screen, 0),
                                composer
                        ),
                        composer,
                        6
                );

                return kotlin.Unit.INSTANCE;
            case 0:
                composer = (s0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.C()) {
                        composer.Q();

                        skip = true;
                    } else {
                        skip = false;
                    }
                } else {
                    skip = false;
                }

                if (skip) {
                    return kotlin.Unit.INSTANCE;
                }

                screen.SplashContent(0, composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
