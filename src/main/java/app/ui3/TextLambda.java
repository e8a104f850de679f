/*
 * Captures the arguments for math.MathAwareTexts.show and replays them, in captured order,
 * whenever it is invoked with a composer and an Integer.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import ui.text.font.FontWeight;
import s0.Composer;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int $changed;
    public final FontWeight $fontWeight;
    public final int $maxLines;
    public final Modifier $modifier;
    public final String $text;
    public final long $textColor;
    public final long $textSize;

    /**
     * $changed is kept so that every replay derives its flag word from it.
     */
    public TextLambda(String text, long textColor, FontWeight fontWeight, long textSize, int maxLines, Modifier modifier, int changed) {
        this.$text = text;
        this.$textColor = textColor;
        this.$fontWeight = fontWeight;
        this.$textSize = textSize;
        this.$maxLines = maxLines;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit is always set before Y is called. Example: $changed = 4 gives 4 | 1 = 5, and
        // 5 stays 5. p2 only has to be an Integer, and its value is not used.
        int flags = s0.d_2.Y(this.$changed | 1);
        math.MathAwareTexts.show(this.$text, this.$textColor, this.$fontWeight, this.$textSize, this.$maxLines, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
