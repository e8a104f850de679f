/*
 * Compose content lambda that passes a tag, a name and a callback to a clickable list item when
 * mode is 0, or to a scaffold screen for any other mode.
 */
package app.ui3;

import app.components.ListItems;
import app.util.CommonUtils;

public final class ScreenContent2 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function0 content;
    public final String name;
    public final String tag;

    /**
     * mode is the last constructor parameter. It is not the int placed just before it.
     */
    public ScreenContent2(String tag, String name, kotlin.jvm.functions.Function0 content, int i, int mode) {
        this.mode = mode;
        this.tag = tag;
        this.name = name;
        this.content = content;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Both branches pass the same three values plus changedFlags(1); only the target function
        // differs.
        switch (this.mode) {
            case 0: {
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                ListItems.ClickableListItem(this.tag, this.name, this.content, composer, runtime.Updater.changedFlags(1));
                break;
            }
            default: {
                runtime.Composer composer = (runtime.Composer) p1;
                ((Integer) p2).getClass();
                CommonUtils.renderScaffoldScreen(this.tag, this.name, this.content, composer, runtime.Updater.changedFlags(1));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
