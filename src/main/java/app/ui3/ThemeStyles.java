/*
 * Builds two static a1.d_2 values once when the class loads. Each is built from its own number, a
 * PlaceholderContent value (closeButton or retryButton) and false.
 */
package app.ui3;

public abstract class ThemeStyles {
    public static final a1.d_2 primaryStyle;
    public static final a1.d_2 secondaryStyle;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.closeButton;
        primaryStyle = new a1.d_2(-467483613, placeholderContent, false);
        PlaceholderContent placeholderContent2 = PlaceholderContent.retryButton;
        secondaryStyle = new a1.d_2(-1227004774, placeholderContent2, false);
    }
}
