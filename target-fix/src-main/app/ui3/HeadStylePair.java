package app.ui3;

/**
 * Holds a title style and a head style under a variant number.
 */
public final class HeadStylePair {
    public final int variant;
    public final s0.w0_2 titleStyle;
    public final s0.w0_2 headStyle;

    public HeadStylePair(s0.w0_2 titleStyle, s0.w0_2 headStyle, int variant) {
        this.variant = variant;
        this.titleStyle = titleStyle;
        this.headStyle = headStyle;
    }
}
