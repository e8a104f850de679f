package app.ui3;

import kotlin.Function;
import kotlin.Unit;
import java.util.List;
import app.tasks.ui.TaskScreenHelpers;
import s0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 shows a List with Function1 callbacks. Other kinds show one Task with Function0
 * callbacks, so constructor arguments must match the kind.
 */
public final class ListContent2 implements Function2 {
    public final int kind;
    public final Object items;
    public final Function onSelect;
    public final Function onDelete;
    public final Function onEdit;
    public final Function onShare;

    public ListContent2(Object items, Function onSelect, Function onDelete, Function onEdit, Function onShare, int i, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onShare = onShare;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The list call passes s0.d_2.Y(49), while the single-item call below passes Y(1).
                TaskScreenHelpers.showTaskList((List) this.items, (Function1) this.onSelect, (Function1) this.onDelete, (Function1) this.onEdit, (Function1) this.onShare, (Composer) obj, s0.d_2.Y(49));
                break;
            default:
                ((Integer) obj2).getClass();
                TaskScreenHelpers.showTaskItem((Task) this.items, (Function0) this.onSelect, (Function0) this.onDelete, (Function0) this.onEdit, (Function0) this.onShare, (Composer) obj, s0.d_2.Y(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
