package app.ui3;

/**
 * Two shared styles built once at class load, each from a fixed int and a PlaceholderContent
 * value.
 */
public abstract class TopBarStyles {
    public static final a1.d_2 primaryStyle;
    public static final a1.d_2 secondaryStyle;

    static {
        PlaceholderContent placeholderContent = PlaceholderContent.tryAgainOutlinedButton;
        primaryStyle = new a1.d_2(-2073107770, placeholderContent, false);
        PlaceholderContent placeholderContent2 = PlaceholderContent.downloadButton;
        secondaryStyle = new a1.d_2(-1002517408, placeholderContent2, false);
    }
}
