/*
 * Creates two shared a1.d_2 values once at class initialisation, each from a fixed integer key and
 * a PlaceholderContent constant, with false as the last argument.
 */
package app.ui3;

public abstract class NavigationTransitions {
    public static final a1.d_2 enterTransition;
    public static final a1.d_2 exitTransition;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.tryAgainButton;
        enterTransition = new a1.d_2(-102341232, placeholderContent, false);
        PlaceholderContent placeholderContent2 = PlaceholderContent.useOfflineButton;
        exitTransition = new a1.d_2(976671054, placeholderContent2, false);
    }
}
