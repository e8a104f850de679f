/*
 * Holds ten shared composable lambdas. Each is built once when the class is initialized, and every
 * reader of a field gets that same instance.
 */
package app.ui3;

public abstract class TextStyleTokens {
    public static final composables.ComposableLambda bodyLarge;
    public static final composables.ComposableLambda bodyMedium;
    public static final composables.ComposableLambda bodySmall;
    public static final composables.ComposableLambda headlineLarge;
    public static final composables.ComposableLambda headlineMedium;
    public static final composables.ComposableLambda labelLarge;
    public static final composables.ComposableLambda labelMedium;
    public static final composables.ComposableLambda labelSmall;
    public static final composables.ComposableLambda titleLarge;
    public static final composables.ComposableLambda titleMedium;

    static {
        // Each lambda pairs a fixed integer key with a content object. Changing a key changes the
        // identity the lambda is created with.
        headlineLarge = new composables.ComposableLambda(426134090, ScreenLambda.HeadlineLarge, false);
        headlineMedium = new composables.ComposableLambda(-944622655, ScreenLambda.HeadlineMedium, false);
        titleLarge = new composables.ComposableLambda(608464706, ScreenLambda.TitleLarge, false);
        titleMedium = new composables.ComposableLambda(-2133415229, ScreenLambda.TitleMedium, false);
        bodyLarge = new composables.ComposableLambda(-1204700960, ScreenLambda.BodyLarge, false);
        bodyMedium = new composables.ComposableLambda(1679360094, ScreenLambda.BodyMedium, false);
        // The three label fields wrap ContentLambda2 entries for the email, password and
        // confirm-password labels. Every other field wraps a ScreenLambda entry.
        labelLarge = new composables.ComposableLambda(-1665502585, ContentLambda2.EmailLabel, false);
        labelMedium = new composables.ComposableLambda(220113735, ContentLambda2.PasswordLabel, false);
        labelSmall = new composables.ComposableLambda(-1557383376, ContentLambda2.ConfirmPasswordLabel, false);
        // Although it is assigned last, bodySmall is set like the others before any outside code
        // can read a field, because static initialization finishes first.
        bodySmall = new composables.ComposableLambda(-1287029524, ScreenLambda.BodySmall, false);
    }
}
