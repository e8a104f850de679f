package app.ui3;

/**
 * Shared composable slots, each built once at class load with a fixed numeric key.
 */
public abstract class ThemeLambdas {

    public static final composables.ComposableLambda themeLambda1 = new composables.ComposableLambda(2005371249, ComposeSlots.SectionBody, false);
    public static final composables.ComposableLambda themeLambda2 = new composables.ComposableLambda(-1611790100, ComposeSlots.ThemedText, false);
    public static final composables.ComposableLambda themeLambda3 = new composables.ComposableLambda(-1258756832, ComposeSlots.LoadingIndicator, false);
}
