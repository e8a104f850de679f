/*
 * Builds one a1.d_2 around ComposableContent2.useOfflineButton when the class initializes, and
 * shares it.
 */
package app.ui3;

public abstract class ComposableHolder2 {
    public static final a1.d_2 lambda;

    static {
        ComposableContent2 content = ComposableContent2.useOfflineButton;
        lambda = new a1.d_2(-623713324, content, false);
    }
}
