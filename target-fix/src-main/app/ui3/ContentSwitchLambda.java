package app.ui3;

import app.tasks.ui.TaskScreenHelpers;
import app.ui2.AppHelpers;
import kotlin.Unit;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The argument order of the constructor sets the variant. (content, onAction) gives 1, which opens
 * the add-task dialog. (onAction, content) gives 0, which opens the sign-up screen.
 */
public final class ContentSwitchLambda implements Function2 {
    public final Function0 $content;
    public final Function1 $onAction;
    public final int variant;

    public ContentSwitchLambda(Function0 content, Function1 onAction, int flags) {
        this.variant = 1;
        this.$content = content;
        this.$onAction = onAction;
    }

    @Override // tf.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The two screens get different flags: SignUpScreen gets Y(1) and
                // showAddTaskDialog gets Y(7).
                AppHelpers.SignUpScreen(s0.d_2.Y(1), composer, this.$content, this.$onAction);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                TaskScreenHelpers.showAddTaskDialog(s0.d_2.Y(7), composer2, this.$content, this.$onAction);
                return Unit.INSTANCE;
        }
    }

    public ContentSwitchLambda(Function1 onAction, Function0 content, int flags) {
        this.variant = 0;
        this.$onAction = onAction;
        this.$content = content;
    }
}
