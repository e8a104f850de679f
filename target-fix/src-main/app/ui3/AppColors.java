package app.ui3;

import graphics.ColorFactory;

/**
 * Shared colour constants, all assigned once in the static block when the class is first loaded.
 * zero is a plain int 0; every other field is a long built by ColorFactory.fromArgb.
 */
public abstract class AppColors {
    public static final int zero;
    public static final long primary;
    public static final long white;
    public static final long error;
    public static final long surface;
    public static final long outline;
    public static final long divider;
    public static final long accent;
    public static final long pureWhite;
    public static final long muted;
    public static final long neutral;
    public static final long categoryColor;

    static {
        zero = 0;
        primary = ColorFactory.fromArgb(4279973469L);
        white = ColorFactory.fromArgb(4294967295L);
        // Palette entries that are built but not kept in fields.
        ColorFactory.fromArgb(4288585374L);
        ColorFactory.fromArgb(4279183943L);
        ColorFactory.fromArgb(4281227915L);
        ColorFactory.fromArgb(4283076834L);
        ColorFactory.fromArgb(4284782061L);
        ColorFactory.fromArgb(4282811060L);
        ColorFactory.fromArgb(4280193279L);
        ColorFactory.fromArgb(4282477025L);
        ColorFactory.fromArgb(4284456608L);
        ColorFactory.fromArgb(4287090411L);
        ColorFactory.fromArgb(4279834992L);
        ColorFactory.fromArgb(4285160141L);
        ColorFactory.fromArgb(4282924427L);
        ColorFactory.fromArgb(4278198079L);
        ColorFactory.fromArgb(4278430196L);
        error = ColorFactory.fromArgb(4286277870L);
        surface = ColorFactory.fromArgb(4293457149L);
        outline = ColorFactory.fromArgb(4279049002L);
        divider = ColorFactory.fromArgb(4280163870L);
        accent = ColorFactory.fromArgb(4280427042L);
        // pureWhite is built from the same ARGB value as white, so both fields hold the same
        // colour.
        pureWhite = ColorFactory.fromArgb(4294967295L);
        muted = ColorFactory.fromArgb(4284900966L);
        neutral = ColorFactory.fromArgb(4289769648L);
        // Every fromArgb call here runs at class load, including those whose results are dropped.
        ColorFactory.fromArgb(4294947584L);
        // The test categories' colour (TestCategory.color).
        categoryColor = ColorFactory.fromArgb(4294940672L);
        ColorFactory.fromArgb(4278208427L);
        ColorFactory.fromArgb(4278430196L);
    }
}
