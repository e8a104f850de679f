/*
 * Replays one of three section composables with stored colours, a flag and a style object when
 * invoked with a Composer. The first constructor takes its kind from the caller and needs 0 or 1
 * with an a1.d_2 style; any other kind reaches the e1.q_2 cast and fails. The second constructor
 * always sets kind 2 with an e1.q_2 modifier.
 */
package app.ui3;

import app.textbook.TextBookHelpers;
import s0.Composer;
import kotlin.jvm.functions.Function2;
import app.support.SupportScreens;

public final class SectionContent2 implements Function2 {
    public final int kind;
    public final long startColor;
    public final long endColor;
    public final boolean enabled;
    public final Object style;
    public final int flags;

    public SectionContent2(long j, long j2, boolean z, a1.d_2 content, int i, int kind) {
        this.kind = kind;
        this.startColor = j;
        this.endColor = j2;
        this.enabled = z;
        this.style = content;
        this.flags = i;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kinds 0 and 1 pass flags with the lowest bit set through s0.d_2.Y; for example,
                // 4 becomes 5.
                TextBookHelpers.ColoredSection(this.startColor, this.endColor, this.enabled, (a1.d_2) this.style, (Composer) obj, s0.d_2.Y(this.flags | 1));
                break;
            case 1:
                ((Integer) obj2).getClass();
                SupportScreens.TintedSection(this.startColor, this.endColor, this.enabled, (a1.d_2) this.style, (Composer) obj, s0.d_2.Y(this.flags | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                // Here flags is passed as a plain argument to ColoredIndicator, and the change
                // value is the fixed s0.d_2.Y(1).
                TextBookHelpers.ColoredIndicator(this.enabled, this.startColor, this.endColor, this.flags, (e1.q_2) this.style, (Composer) obj, s0.d_2.Y(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public SectionContent2(boolean z, long j, long j2, int i, e1.q_2 modifier, int i2) {
        this.kind = 2;
        this.enabled = z;
        this.startColor = j;
        this.endColor = j2;
        this.flags = i;
        this.style = modifier;
    }
}
