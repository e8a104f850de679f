/*
 * Renders a details block for one of two target kinds with identical arguments: variant 0 treats
 * target as a Chapter and calls NotesScreenUtils.ChapterContent, every other variant treats it as
 * a TestCategory and calls TestPaperUtils.CategoryDetails. Both also receive the label, six
 * colors, enabled flag, item list, hint, callback, Composer and Updater.Y(1).
 */
package app.ui3;

import java.util.List;
import app.notes.NotesScreenUtils;
import app.testpapers.TestPaperUtils;
import s0.Composer;
import s0.Updater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListContent3 implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match variant, a Chapter for 0 and a TestCategory otherwise, or the
     * cast in invoke throws ClassCastException; only the last constructor parameter selects the
     * branch.
     */
    public final Object target;
    public final String label;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long iconColor;
    public final long disabledColor;
    public final long focusedColor;
    public final boolean enabled;
    public final List items;
    public final String hint;
    public final Function1 onValueChange;

    public ListContent3(Object target, String label, long containerColor, long contentColor, long borderColor, long iconColor, long disabledColor, long focusedColor, boolean enabled, List items, String hint, Function1 onValueChange, int i, int variant) {
        this.variant = variant;
        this.target = target;
        this.label = label;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.disabledColor = disabledColor;
        this.focusedColor = focusedColor;
        this.enabled = enabled;
        this.items = items;
        this.hint = hint;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Most fields are copied to locals before the switch; borderColor and focusedColor are
        // read straight from the fields.
        int variant = this.variant;
        String label = this.label;
        String hint = this.hint;
        Function1 onValueChange = this.onValueChange;
        boolean enabled = this.enabled;
        List items = this.items;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        long iconColor = this.iconColor;
        long disabledColor = this.disabledColor;
        switch (variant) {
            case 0:
                Chapter chapter = (Chapter) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The six longs follow the order container, content, border, icon, disabled,
                // focused; same-typed neighbours still compile when swapped, so keep this order in
                // step with the callee.
                NotesScreenUtils.ChapterContent(chapter, label, containerColor, contentColor, this.borderColor, iconColor, disabledColor, this.focusedColor, enabled, items, hint, onValueChange, composer, Updater.Y(1));
                break;
            default:
                TestCategory testCategory = (TestCategory) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TestPaperUtils.CategoryDetails(testCategory, label, containerColor, contentColor, this.borderColor, iconColor, disabledColor, this.focusedColor, enabled, items, hint, onValueChange, composer2, Updater.Y(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
