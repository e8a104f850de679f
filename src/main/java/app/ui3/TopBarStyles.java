/*
 * Builds two static a1.d_2 values once when the class loads. Each is built from its own number,
 * DialogButtonLabels.tryAgain or DialogButtonLabels.download, and false.
 */
package app.ui3;

public abstract class TopBarStyles {
    public static final a1.d_2 primaryStyle;
    public static final a1.d_2 secondaryStyle;

    static {
        CardButtonLabel placeholderContent = DialogButtonLabels.tryAgain;
        primaryStyle = new a1.d_2(-2073107770, placeholderContent, false);
        CardButtonLabel placeholderContent2 = DialogButtonLabels.download;
        secondaryStyle = new a1.d_2(-1002517408, placeholderContent2, false);
    }
}
