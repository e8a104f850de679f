/*
 * Builds two shared a1.d_2 values at class load, one wrapping ScreenLambda.Content08 and one
 * wrapping Content09, each with its own fixed int and false.
 */
package app.ui3;

public abstract class ComposableLambdas {
    public static final a1.d_2 contentFirst;
    public static final a1.d_2 contentSecond;

    static {
        ScreenLambda first = ScreenLambda.Content08;
        contentFirst = new a1.d_2(1285836956, first, false);
        ScreenLambda second = ScreenLambda.Content09;
        contentSecond = new a1.d_2(-339873072, second, false);
    }
}
