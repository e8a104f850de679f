package app.ui3;

import app.composable.ComposableLambda;

/**
 * Built once during class initialisation, so every caller shares the same seven instances. Each
 * one gets its own fixed integer key, and all pass false as the last argument.
 */
public abstract class ThemeColors9 {
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda labelStyle;
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda headerStyle;
    public static final ComposableLambda iconStyle;

    static {
        titleStyle = new ComposableLambda(-1781365902, ComposableContent2.title, false);
        ComposableContent2 composableContent2E = ComposableContent2.subtitle;
        subtitleStyle = new ComposableLambda(160400692, composableContent2E, false);
        ComposableContent2 composableContent2F = ComposableContent2.caption;
        captionStyle = new ComposableLambda(1446882997, composableContent2F, false);
        ComposableContent2 composableContent2G = ComposableContent2.label;
        labelStyle = new ComposableLambda(-1561601994, composableContent2G, false);
        ComposableContent2 composableContent2H = ComposableContent2.body;
        bodyStyle = new ComposableLambda(-91610811, composableContent2H, false);
        ComposableContent2 composableContent2I = ComposableContent2.header;
        headerStyle = new ComposableLambda(-243702563, composableContent2I, false);
        // iconStyle wraps ContentA rather than ComposableContent2, unlike the six entries above.
        ContentA composableContentA = ContentA.icon;
        iconStyle = new ComposableLambda(1520263826, composableContentA, false);
    }
}
