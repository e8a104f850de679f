/*
 * Creates four a1.d_2 instances once, at class initialization. Each one pairs a fixed int with
 * content taken from ScreenLambda, ComposeSlots or DialogButtonLabels, plus false.
 */
package app.ui3;

/** Composable lambda instances for the screen sections. */
public abstract class ScreenLambdas {
    public static final a1.d_2 titleContent = new a1.d_2(1212322294, ScreenLambda.Content22, false);
    public static final a1.d_2 bodyContent = new a1.d_2(1533303095, ComposeSlots.Companion.getErrorMessage(), false);
    public static final a1.d_2 actionContent = new a1.d_2(-1193110613, DialogButtonLabels.ok, false);
    public static final a1.d_2 footerContent = new a1.d_2(-7530044, ComposeSlots.Companion.getErrorToast(), false);
}
