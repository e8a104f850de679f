package app.ui3;

public final class ResponsivePadding {
    public final long horizontalPadding;
    public final long verticalPadding;

    // Sizes grow with the screen width
    public ResponsivePadding(int screenWidth) {
        // A width of exactly 600 or 900 takes the lower step. For example, width 700 gives E(14)
        // horizontal and E(9) vertical padding.
        horizontalPadding = screenWidth > 900 ? v1.c_2.E(15) : screenWidth > 600 ? v1.c_2.E(14) : v1.c_2.E(13);
        verticalPadding = screenWidth > 900 ? v1.c_2.E(10) : screenWidth > 600 ? v1.c_2.E(9) : v1.c_2.E(8);
    }
}
