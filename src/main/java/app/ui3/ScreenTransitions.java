/*
 * Creates three shared a1.d_2 values once at class initialisation. Each comes from a fixed integer
 * key and a content object from DialogButtonLabels or ScreenLambda, with false as the last
 * argument.
 */
package app.ui3;

public abstract class ScreenTransitions {
    public static final a1.d_2 headerTransition;
    public static final a1.d_2 bodyTransition;
    public static final a1.d_2 footerTransition;

    static {
        CardButtonLabel composableContent2 = DialogButtonLabels.ok;
        headerTransition = new a1.d_2(-1543340023, composableContent2, false);
        ScreenLambda bodyContent = ScreenLambda.Content01;
        bodyTransition = new a1.d_2(1578302178, bodyContent, false);
        ScreenLambda footerContent = ScreenLambda.Content03;
        footerTransition = new a1.d_2(861369919, footerContent, false);
    }
}
