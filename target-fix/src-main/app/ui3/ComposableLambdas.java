package app.ui3;

public abstract class ComposableLambdas {
    public static final a1.d_2 contentFirst;
    public static final a1.d_2 contentSecond;

    static {
        ContentLambdas first = ContentLambdas.contentFirst;
        contentFirst = new a1.d_2(1285836956, first, false);
        ContentLambdas second = ContentLambdas.contentSecond;
        contentSecond = new a1.d_2(-339873072, second, false);
    }
}
