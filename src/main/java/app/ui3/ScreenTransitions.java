package app.ui3;

/**
 * Three composable bodies are wrapped once at class load, each under its own fixed int key.
 */
public abstract class ScreenTransitions {
    public static final a1.d_2 headerTransition;
    public static final a1.d_2 bodyTransition;
    public static final a1.d_2 footerTransition;

    static {
        ComposableContent2 composableContent2 = ComposableContent2.okTextButton;
        headerTransition = new a1.d_2(-1543340023, composableContent2, false);
        ComposableBodies bodyContent = ComposableBodies.bodyContent;
        bodyTransition = new a1.d_2(1578302178, bodyContent, false);
        ComposableBodies footerContent = ComposableBodies.footerContent;
        footerTransition = new a1.d_2(861369919, footerContent, false);
    }
}
