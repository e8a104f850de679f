/*
 * Creates seven a1.d_2 holders once, when the class is first initialised. Each pairs a fixed int
 * key with a shared singleton content and false. Four wrap the ComposableContent2 constants D to G
 * and three wrap the ScreenLambda constants x to z. The fields are final, so every reader gets the
 * same instances.
 */
package app.ui3;

public abstract class TabStyles {
    public static final a1.d_2 tabD;
    public static final a1.d_2 tabE;
    public static final a1.d_2 tabF;
    public static final a1.d_2 tabG;
    public static final a1.d_2 tabX;
    public static final a1.d_2 tabY;
    public static final a1.d_2 tabZ;

    static {
        ComposableContent2 composableContent2 = ComposableContent2.D;
        tabD = new a1.d_2(-1458530726, composableContent2, false);
        ComposableContent2 composableContent22 = ComposableContent2.E;
        tabE = new a1.d_2(-843511092, composableContent22, false);
        ComposableContent2 composableContent23 = ComposableContent2.F;
        tabF = new a1.d_2(913153230, composableContent23, false);
        ComposableContent2 composableContent24 = ComposableContent2.G;
        tabG = new a1.d_2(-1965146582, composableContent24, false);
        // The ScreenLambda holders follow the same pattern, each with its own key.
        ScreenLambda screenLambda = ScreenLambda.x;
        tabX = new a1.d_2(73818416, screenLambda, false);
        ScreenLambda screenLambda2 = ScreenLambda.y;
        tabY = new a1.d_2(-1938912110, screenLambda2, false);
        ScreenLambda screenLambda3 = ScreenLambda.z;
        tabZ = new a1.d_2(-1165670714, screenLambda3, false);
    }
}
