/*
 * Captures the arguments of NotesScreenUtils.ClassCard so that the card can be drawn later with a
 * composer supplied when invoke runs.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.notes.NotesScreenUtils;
import runtime.Composer;
import runtime.Updater;

public final class StyledTextContent implements Function2 {
    public final long $backgroundColor;
    public final long $borderColor;
    public final long $borderColorUnselected;
    public final long $contentColor;
    public final SubjectItem $item;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Modifier $modifier;
    /**
     * Passed through to ClassCard unchanged; this class never calls it itself.
     */
    public final Function0 $onBookmarkToggle;

    /**
     * The longs arrive in the order background, border, unselected border, then content colour,
     * followed by enabled and then selected.
     */
    public StyledTextContent(SubjectItem subjectItem, long j, long j2, long j3, long j4, boolean z, boolean z2, Modifier modifier, Function0 function0, int i) {
        this.$item = subjectItem;
        this.$backgroundColor = j;
        this.$borderColor = j2;
        this.$borderColorUnselected = j3;
        this.$contentColor = j4;
        this.$isEnabled = z;
        this.$isSelected = z2;
        this.$modifier = modifier;
        this.$onBookmarkToggle = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are always Updater.updateChangedFlags(1), whatever was given at construction,
        // and the second invoke argument is ignored.
        NotesScreenUtils.ClassCard(this.$item, this.$backgroundColor, this.$borderColor, this.$borderColorUnselected, this.$contentColor, this.$isEnabled, this.$isSelected, this.$modifier, this.$onBookmarkToggle, composer, Updater.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
