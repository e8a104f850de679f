/*
 * Builds three a1.d_2 values once, when the class is first initialised. Each comes from its own
 * fixed integer key and a content object from ComposeSlots.Companion, with false as the last
 * argument, and callers share these same instances.
 */
package app.ui3;

public abstract class ComposeTransitions {
    public static final a1.d_2 fadeTransition;
    public static final a1.d_2 slideTransition;
    public static final a1.d_2 scaleTransition;

    static {
        ComposeSlots fadeContent = ComposeSlots.Companion.getContentBlock();
        fadeTransition = new a1.d_2(-1521624669, fadeContent, false);
        ComposeSlots slideContent = ComposeSlots.Companion.getThemedTextAccent();
        slideTransition = new a1.d_2(-1900807202, slideContent, false);
        ComposeSlots scaleContent = ComposeSlots.Companion.getToggleSection();
        scaleTransition = new a1.d_2(1634751762, scaleContent, false);
    }
}
