package app.ui3;

/**
 * Three composable bodies are wrapped once at class load, each under its own fixed int key.
 */
public abstract class ComposeTransitions {
    public static final a1.d_2 fadeTransition;
    public static final a1.d_2 slideTransition;
    public static final a1.d_2 scaleTransition;

    static {
        ComposableBodies fadeContent = ComposableBodies.fadeContent;
        fadeTransition = new a1.d_2(-1521624669, fadeContent, false);
        ComposableBodies slideContent = ComposableBodies.slideContent;
        slideTransition = new a1.d_2(-1900807202, slideContent, false);
        ComposableBodies scaleContent = ComposableBodies.scaleContent;
        scaleTransition = new a1.d_2(1634751762, scaleContent, false);
    }
}
