package app.ui3;

import app.tasks.ui.TaskScreenHelpers;

/**
 * Variant 0 opens the add sheet and any other variant the edit sheet. Both receive the same form
 * state and callbacks.
 */
public final class FormDialogLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final TaskFormState formState;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onSave;

    public FormDialogLambda(TaskFormState formState, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSave, int flags, int variant) {
        this.variant = variant;
        this.formState = formState;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
    }

    /**
     * The second argument must be a non-null Integer. flags from the constructor is not used.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0:
                {
                    int changed = s0.d_2.Y(49);
                    TaskScreenHelpers.addTaskSheet(formState, onDismiss, onSave, composer, changed);
                    break;
                }
            default:
                {
                    int changed = s0.d_2.Y(49);
                    TaskScreenHelpers.editTaskSheet(formState, onDismiss, onSave, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
