/*
 * Creates three a1.d_2 instances once, at class initialization. Each takes a fixed int, content
 * from ComposeSlots or ComposableContent2, and false.
 */
package app.ui3;

/** Composable lambda instances. */
public abstract class ThemeLambdas2 {
    public static final a1.d_2 primaryLambda = new a1.d_2(-95802968, ComposeSlots.WriteMessageHint, false);
    public static final a1.d_2 secondaryLambda = new a1.d_2(1457284393, ComposeSlots.DescribeIssueHint, false);
    public static final a1.d_2 tertiaryLambda = new a1.d_2(425818130, ComposableContent2.sendMessageButton, false);
}
