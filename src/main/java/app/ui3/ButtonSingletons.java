/*
 * Holds four shared composable lambdas, each created once when the class loads. Each pairs a fixed
 * key with one KeyMode content function and passes false as the third argument.
 */
package app.ui3;

import composables.ComposableLambda;

public abstract class ButtonSingletons {
    public static final ComposableLambda contentLambda = new ComposableLambda(186847882, KeyMode.CONTENT, false);
    public static final ComposableLambda iconLambda = new ComposableLambda(2066968045, KeyMode.ICON, false);
    public static final ComposableLambda labelLambda = new ComposableLambda(1130842700, KeyMode.LABEL, false);
    public static final ComposableLambda trailingLambda = new ComposableLambda(658845291, KeyMode.TRAILING, false);
}
