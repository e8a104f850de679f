/*
 * Builds one shared a1.d_2 at class load, wrapping HolderLambdas.content with a fixed int and
 * false.
 */
package app.ui3;

public abstract class ComposableHolder {
    public static final a1.d_2 contentLambda;

    static {
        HolderLambdas content = HolderLambdas.content;
        contentLambda = new a1.d_2(-1362189450, content, false);
    }
}
