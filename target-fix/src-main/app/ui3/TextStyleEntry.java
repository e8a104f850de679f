package app.ui3;

/**
 * Plain holder that pairs a title style with a body style under an index.
 */
public final class TextStyleEntry {
    public final int index;
    public final s0.w0_2 titleStyle;
    public final s0.s0_2 bodyStyle;

    public TextStyleEntry(s0.w0_2 titleStyle, s0.s0_2 bodyStyle, int index) {
        this.index = index;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }
}
