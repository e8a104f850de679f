/*
 * Builds a page scaffold from three composed slots, for two layout variants chosen by kind. For
 * kind 0, sizes must be a ResponsiveSizes, and for any other kind a ScreenSizing. In both cases a
 * ContentLambda4 and a SectionLambda built from the sizes, plus a HomeScreenLambda built from the
 * captured context, scope, two states and navigator, are each wrapped by a1.i.b under a fixed key
 * and handed to p0.u_2.b together with a value derived from seed. The branches differ only in the
 * size type, the keys and the variant numbers given to the three lambdas.
 */
package app.ui3;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class PageTopBarLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final long seed;
    /**
     * Declared as Object because its type depends on kind; a mismatch fails at the cast in invoke
     * with ClassCastException.
     */
    public final Object sizes;
    public final kotlin.jvm.functions.Function0 colors;
    public final Context context;
    /**
     * Despite its name this is a CoroutineScope, and it is only handed on to HomeScreenLambda.
     */
    public final CoroutineScope clickAction;
    public final kotlin.jvm.functions.Function5 navigator;
    public final s0.s0_2 state;
    public final s0.s0_2 scrollState;

    public PageTopBarLambda(
            long seed,
            Object sizes,
            kotlin.jvm.functions.Function0 colors,
            Context context,
            CoroutineScope clickAction,
            kotlin.jvm.functions.Function5 navigator,
            s0.s0_2 state,
            s0.s0_2 scrollState,
            int kind) {
        this.kind = kind;
        this.seed = seed;
        this.sizes = sizes;
        this.colors = colors;
        this.context = context;
        this.clickAction = clickAction;
        this.navigator = navigator;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        long seed = this.seed;
        kotlin.jvm.functions.Function0 colors = this.colors;
        Object sizes = this.sizes;

        switch (kind) {
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                // changed is read through Number here rather than cast to Integer, so any Number
                // subtype is accepted.
                int changed = ((Number) changedArg).intValue();

                ScreenSizing sec = (ScreenSizing) sizes;
                // When the low two bits of changed equal 2 and composer.C() returns true,
                // composer.Q() is called and nothing else is built. For changed 6, 6 & 3 is 2, so
                // the check runs; for 7 the result is 3 and the body always runs.
                if ((changed & 3) == 2) {
                    if (composer.C()) {
                        composer.Q();
                        return unit;
                    }
                }

                // Here ContentLambda4 gets variant 12 and SectionLambda gets variant 13, where
                // kind 0 passes 11 and 12; both are built from the same sizes object.
                a1.d_2 content =
                        a1.i.b(
                                -1634232902,
                                new ContentLambda4(sec, 12),
                                composer);
                a1.d_2 section =
                        a1.i.b(
                                -1216344200,
                                new SectionLambda(13, sec, colors),
                                composer);

                s0.s0_2 scrollState = this.scrollState;
                Context context = this.context;
                CoroutineScope clickAction = this.clickAction;
                s0.s0_2 state = this.state;
                kotlin.jvm.functions.Function5 navigator = this.navigator;

                a1.d_2 home =
                        a1.i.b(
                                -903634001,
                                new HomeScreenLambda(
                                        1,
                                        context,
                                        clickAction,
                                        state,
                                        scrollState,
                                        navigator),
                                composer);

                float ignored = p0.d6_2.a;

                // The arguments are content, null, section, home, a zero float, null, the
                // seed-derived value, the composer and two fixed integers; both branches make the
                // same call.
                p0.u_2.b(
                        content,
                        null,
                        section,
                        home,
                        0.0F,
                        null,
                        p0.d6_2.a(seed, composer),
                        composer,
                        3462,
                        178);

                return unit;
            }
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();

                ResponsiveSizes sizing = (ResponsiveSizes) sizes;
                if ((changed & 3) == 2) {
                    if (composer.C()) {
                        composer.Q();
                        return unit;
                    }
                }

                a1.d_2 content =
                        a1.i.b(
                                1600504678,
                                new ContentLambda4(sizing, 11),
                                composer);

                a1.d_2 section =
                        a1.i.b(
                                -535378524,
                                new SectionLambda(12, sizing, colors),
                                composer);

                s0.s0_2 scrollState = this.scrollState;
                Context context = this.context;
                CoroutineScope clickAction = this.clickAction;
                s0.s0_2 state = this.state;
                kotlin.jvm.functions.Function5 navigator = this.navigator;

                // HomeScreenLambda receives variant 0 here and variant 1 in the other branch, with
                // the same captured values in both.
                a1.d_2 home =
                        a1.i.b(
                                -668588005,
                                new HomeScreenLambda(
                                        0,
                                        context,
                                        clickAction,
                                        state,
                                        scrollState,
                                        navigator),
                                composer);

                float ignored = p0.d6_2.a;

                p0.u_2.b(
                        content,
                        null,
                        section,
                        home,
                        0.0F,
                        null,
                        p0.d6_2.a(seed, composer),
                        composer,
                        3462,
                        178);

                return unit;
            }
        }
    }
}
