package app.ui3;

/**
 * Holds constants only. They are set once, in the static block, when the class is first used. It
 * is abstract, so it can't be created directly.
 */
public abstract class ColorPalette {
    public static final long primaryColorValue;
    public static final long warningColorValue;
    public static final long successColorValue;
    public static final long errorColorValue;
    public static final long neutralColorValue;

    static {
        primaryColorValue = l1.o0_2.d(4281236786L);
        l1.o0_2.d(4283215696L);
        l1.o0_2.d(4294967295L);
        l1.o0_2.d(4280361249L);
        l1.o0_2.d(4294309365L);
        warningColorValue = l1.o0_2.d(4294956800L);
        successColorValue = l1.o0_2.d(4283215696L);
        l1.o0_2.d(4294940672L);
        errorColorValue = l1.o0_2.d(4293213758L);
        l1.o0_2.d(4292927712L);
        neutralColorValue = l1.o0_2.d(4290624957L);
    }
}
