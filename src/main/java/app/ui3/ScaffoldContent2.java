/*
 * Builds a top bar with a title and a back button but no actions. The title and the navigation
 * icon are wrapped with a1.i.b under fixed keys and passed to p0.u_2.b, whose container color
 * comes from colors.containerColor via p0.d6_2.a.
 */
package app.ui3;

public final class ScaffoldContent2 implements kotlin.jvm.functions.Function2 {
    public final ScaffoldColors colors;
    public final long titleColor;
    public final float iconSize;
    public final kotlin.jvm.functions.Function0 onBack;

    public ScaffoldContent2(ScaffoldColors colors, long titleColor, float iconSize, kotlin.jvm.functions.Function0 onBack) {
        this.colors = colors;
        this.titleColor = titleColor;
        this.iconSize = iconSize;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        // When the low two bits of the argument are 2 and composer.C() is true, only composer.Q()
        // runs.
        if ((((Number) o1).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            long titleColor = this.titleColor;
            ScaffoldColors colors = this.colors;
            a1.d_2 title = a1.i.b(1310098534, new TitleBarContent(colors, 1, titleColor), composer);
            float iconSize = this.iconSize;
            kotlin.jvm.functions.Function0 onBack = this.onBack;
            // NavigationIconContent, like TitleBarContent, gets the same colors object and variant
            // 1.
            a1.d_2 navigationIcon = a1.i.b(-825784668, new NavigationIconContent(iconSize, colors, onBack, 1),
                    composer);
            float barHeight = p0.d6_2.a;
            p0.u_2.b(title, null, navigationIcon, null, 0.0F, null, p0.d6_2.a(colors.containerColor, composer),
                    composer, 390, 186);
        }
        return kotlin.Unit.INSTANCE;
    }
}
