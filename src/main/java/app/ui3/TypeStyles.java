package app.ui3;

/**
 * Seven styles built once at class load, each with a fixed key. headline and overline come from
 * their own content types rather than StyleContent.
 */
public abstract class TypeStyles {
    public static final a1.d_2 titleStyle;
    public static final a1.d_2 bodyStyle;
    public static final a1.d_2 captionStyle;
    public static final a1.d_2 labelStyle;
    public static final a1.d_2 headlineStyle;
    public static final a1.d_2 subtitleStyle;
    public static final a1.d_2 overlineStyle;

    static {
        StyleContent title = StyleContent.title;
        titleStyle = new a1.d_2(-1061564630, title, false);
        StyleContent body = StyleContent.body;
        bodyStyle = new a1.d_2(-741269461, body, false);
        StyleContent caption = StyleContent.caption;
        captionStyle = new a1.d_2(727125491, caption, false);
        StyleContent label = StyleContent.label;
        labelStyle = new a1.d_2(-2041676061, label, false);
        HeadlineContent headline = HeadlineContent.headline;
        headlineStyle = new a1.d_2(-1073101069, headline, false);
        StyleContent subtitle = StyleContent.subtitle;
        subtitleStyle = new a1.d_2(773964254, subtitle, false);
        OverlineContent overline = OverlineContent.overline;
        overlineStyle = new a1.d_2(800379407, overline, false);
    }
}
