package app.ui3;

import app.composable.ComposableLambda;

/**
 * The seven screens of MainActivity's tabs: the home of each class (9th, then 10th to 12th), the
 * offline, chat and profile tabs. Built once during class initialisation, so every caller shares
 * the same seven instances. Each one gets its own fixed integer key, and all pass false as the
 * last argument.
 */
public abstract class ThemeColors9 {
    public static final ComposableLambda homeScreen;
    public static final ComposableLambda sectionThreeScreen;
    public static final ComposableLambda sectionFourScreen;
    public static final ComposableLambda sectionFiveScreen;
    public static final ComposableLambda offlineScreen;
    public static final ComposableLambda chatScreen;
    public static final ComposableLambda profileScreen;

    static {
        homeScreen = new ComposableLambda(-1781365902, ComposableContent2.title, false);
        ComposableContent2 composableContent2E = ComposableContent2.subtitle;
        sectionThreeScreen = new ComposableLambda(160400692, composableContent2E, false);
        ComposableContent2 composableContent2F = ComposableContent2.caption;
        sectionFourScreen = new ComposableLambda(1446882997, composableContent2F, false);
        ComposableContent2 composableContent2G = ComposableContent2.label;
        sectionFiveScreen = new ComposableLambda(-1561601994, composableContent2G, false);
        ComposableContent2 composableContent2H = ComposableContent2.body;
        offlineScreen = new ComposableLambda(-91610811, composableContent2H, false);
        ComposableContent2 composableContent2I = ComposableContent2.header;
        chatScreen = new ComposableLambda(-243702563, composableContent2I, false);
        // profileScreen wraps ContentA rather than ComposableContent2, unlike the six entries above.
        ContentA composableContentA = ContentA.icon;
        profileScreen = new ComposableLambda(1520263826, composableContentA, false);
    }
}
