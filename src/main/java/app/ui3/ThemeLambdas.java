/*
 * Holds application-wide composable lambda singletons, each created once at class initialization
 * from a fixed integer key, a content object and false. The three themeLambda fields use
 * composables.ComposableLambda and take their content from ComposeSlots.Companion getters. The
 * other six use lambdas.ComposableLambda with ComposableContent2 and ScreenLambda constants.
 */
package app.ui3;

import lambdas.ComposableLambda;

public abstract class ThemeLambdas {
    public static final ComposableLambda buttonContent;
    public static final ComposableLambda iconContent;
    public static final ComposableLambda titleContent;
    public static final ComposableLambda subtitleContent;
    public static final ComposableLambda headerContent;
    public static final ComposableLambda footerContent;

    public static final composables.ComposableLambda themeLambda1 = new composables.ComposableLambda(2005371249, ComposeSlots.Companion.getSectionBody(), false);
    public static final composables.ComposableLambda themeLambda2 = new composables.ComposableLambda(-1611790100, ComposeSlots.Companion.getThemedText(), false);
    public static final composables.ComposableLambda themeLambda3 = new composables.ComposableLambda(-1258756832, ComposeSlots.Companion.getLoadingIndicator(), false);

    static {
        // Java runs static initializers in textual order, so the three themeLambda fields above
        // are set before this block runs. Each constant read here is captured once into its
        // lambda.
        ComposableContent2 composableContent2 = ComposableContent2.howItWorksCard;
        buttonContent = new ComposableLambda(-548963277, composableContent2, false);
        ComposableContent2 composableContent22 = ComposableContent2.progressCard;
        iconContent = new ComposableLambda(534256134, composableContent22, false);
        ComposableContent2 composableContent23 = ComposableContent2.placeholderCard;
        titleContent = new ComposableLambda(1565309743, composableContent23, false);
        ComposableContent2 composableContent24 = ComposableContent2.placeholderCardSecondary;
        subtitleContent = new ComposableLambda(-1004983002, composableContent24, false);
        ScreenLambda screenLambda = ScreenLambda.Content06;
        headerContent = new ComposableLambda(1243719646, screenLambda, false);
        ScreenLambda screenLambda2 = ScreenLambda.Content07;
        footerContent = new ComposableLambda(-1990488814, screenLambda2, false);
    }
}
