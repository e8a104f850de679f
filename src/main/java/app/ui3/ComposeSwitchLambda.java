/*
 * Captures every argument for one card call in final fields and forwards them, in constructor
 * order, to either SlipScreens.BoardItem or TestPaperUtils.SubjectCard along with the composer.
 * Nothing is computed here, so each invoke of one instance renders the same item with the same
 * settings.
 */
package app.ui3;

import app.testpapers.TestPaperUtils;

/**
 * Renders one card from the captured values. Kind 0 expects state to hold a BoardInfo and
 * every other kind a TestSubjectItem. A mismatch fails with ClassCastException when invoke runs,
 * not at construction.
 */
public final class ComposeSwitchLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object state;
    /**
     * The five long fields are passed by position in the order startOffset, endOffset, padding,
     * elevation, duration; because they share a type, reordering them here or at a call site still
     * compiles but changes what each callee parameter receives.
     */
    public final long startOffset;
    public final long endOffset;
    public final long padding;
    public final long elevation;
    public final long duration;
    public final boolean enabled;
    public final boolean visible;
    public final e1.q_2 shape;
    public final kotlin.jvm.functions.Function0 onClick;

    public ComposeSwitchLambda(Object state, long startOffset, long endOffset, long padding, long elevation, long duration, boolean enabled, boolean visible, e1.q_2 shape, kotlin.jvm.functions.Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.padding = padding;
        this.elevation = elevation;
        this.duration = duration;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                BoardInfo item = (BoardInfo) this.state;
                long startOffset = this.startOffset;
                long endOffset = this.endOffset;
                long padding = this.padding;
                long elevation = this.elevation;
                long duration = this.duration;
                boolean enabled = this.enabled;
                boolean visible = this.visible;
                e1.q_2 shape = this.shape;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                s0.o_2 composer = (s0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // The final argument is always s0.d_2.Y(1), whatever changedArg holds.
                SlipScreens.BoardItem(item, startOffset, endOffset, padding, elevation, duration, enabled, visible, shape, onClick, composer, s0.d_2.Y(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                TestSubjectItem subjectItem = (TestSubjectItem) this.state;
                long startOffset = this.startOffset;
                long endOffset = this.endOffset;
                long padding = this.padding;
                long elevation = this.elevation;
                long duration = this.duration;
                boolean enabled = this.enabled;
                boolean visible = this.visible;
                e1.q_2 shape = this.shape;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                s0.o_2 composer = (s0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // Same arguments in the same order as kind 0; only the item type and the callee
                // differ.
                TestPaperUtils.SubjectCard(subjectItem, startOffset, endOffset, padding, elevation, duration, enabled, visible, shape, onClick, composer, s0.d_2.Y(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
