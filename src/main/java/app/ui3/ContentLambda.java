/*
 * Holds the arguments of a CoinsScreens.PremiumUnlockCard call and replays them each time invoke
 * receives a composer. Construction only stores the values, so every replay shows the same
 * captured data, however often it is called.
 */
package app.ui3;

import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a call to CoinsScreens.PremiumUnlockCard so it can run again later with only a composer.
 * invoke forwards the eight captured values unchanged, in constructor order.
 */
public final class ContentLambda implements Function2 {
    public final long $animationDuration;
    public final Function0 $content;
    public final CoinsData $coinsUserData;
    public final long $defaultBackground;
    public final long $defaultBorder;
    public final boolean $enableAnimations;
    public final boolean $isHighlighted;
    public final boolean $showCoinBalance;

    /**
     * The parameter order differs from the order in which the fields are declared, but each value
     * lands in its own matching field.
     */
    public ContentLambda(CoinsData coinsData, boolean showCoinBalance, boolean enableAnimations, Function0 content, long animationDuration, boolean isHighlighted, long defaultBorder, long defaultBackground, int flags) {
        this.$coinsUserData = coinsData;
        this.$showCoinBalance = showCoinBalance;
        this.$enableAnimations = enableAnimations;
        this.$content = content;
        this.$animationDuration = animationDuration;
        this.$isHighlighted = isHighlighted;
        this.$defaultBorder = defaultBorder;
        this.$defaultBackground = defaultBackground;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 must be an Integer. The Integer's value is discarded after
        // the type check.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag word is always built from the constant 1 and does not depend on p2.
        int flags = s0.d_2.Y(1);
        CoinsScreens.PremiumUnlockCard(this.$coinsUserData, this.$showCoinBalance, this.$enableAnimations, this.$content, this.$animationDuration, this.$isHighlighted, this.$defaultBorder, this.$defaultBackground, composer, flags);
        return Unit.INSTANCE;
    }
}
