/*
 * Defers NotesScreenUtils.noteListContent: the captured note list state, four colors, the theme
 * flag and the click callback are passed through in constructor order once a composer is supplied.
 */
package app.ui3;

import app.notes.NotesScreenUtils;

public final class ListContentLambda implements kotlin.jvm.functions.Function2 {
    public final NoteListState state;
    public final long containerColor;
    public final long contentColor;
    public final long accentColor;
    public final long textColor;
    public final boolean isDark;
    public final kotlin.jvm.functions.Function0 onClick;

    public ListContentLambda(NoteListState state, long containerColor, long contentColor, long accentColor,
            long textColor, boolean isDark, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.state = state;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.textColor = textColor;
        this.isDark = isDark;
        this.onClick = onClick;
    }

    /**
     * Only the type of the second argument is checked, by the Integer cast; the changed argument
     * is always s0.d_2.Y(1), whatever the caller passed.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        ((Integer) o1).getClass();
        int changed = s0.d_2.Y(1);
        NotesScreenUtils.noteListContent(state, containerColor, contentColor, accentColor, textColor, isDark, onClick,
                composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
