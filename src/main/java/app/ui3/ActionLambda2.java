package app.ui3;

import quizui.QuizUiKt;
import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps quizui's AnswerOption so it can run again later with the captured arguments.
 */
public final class ActionLambda2 implements Function2 {
    public final QuizTestResponsiveConfig $config;
    public final boolean $enabled;
    public final String $icon;
    public final String $iconTint;
    public final boolean $isSelected;
    public final Function0 $onSelect;
    public final Object $shape;
    public final String $title;

    /**
     * flags is not stored. invoke always passes Y(1). shape is kept as a plain Object and passed
     * through unchanged.
     */
    public ActionLambda2(String title, String icon, String iconTint, boolean enabled, Object shape, QuizTestResponsiveConfig config, boolean isSelected, Function0 onSelect, int flags) {
        this.$title = title;
        this.$icon = icon;
        this.$iconTint = iconTint;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$config = config;
        this.$isSelected = isSelected;
        this.$onSelect = onSelect;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = s0.d_2.Y(1);
        // The cast of p2 is only a type check. The arguments go to AnswerOption in constructor
        // order, followed by the composer.
        QuizUiKt.AnswerOption(this.$title, this.$icon, this.$iconTint, this.$enabled, (QuizColors) this.$shape, this.$config, this.$isSelected, this.$onSelect, composer, flags);
        return Unit.INSTANCE;
    }
}
