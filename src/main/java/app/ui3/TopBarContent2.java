/*
 * Replays a single NotesScreenUtils.NoteTypeItem call whenever it is invoked with a Composer. The
 * call uses a NoteType, five long values, an enabled flag, a DownloadItem and a Function0, all
 * captured at construction.
 */
package app.ui3;

import kotlin.Unit;
import s0.Composer;
import app.notes.NotesScreenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopBarContent2 implements Function2 {
    public final NoteType state;
    public final long titleColor;
    public final long iconColor;
    public final long backgroundColor;
    public final long contentColor;
    public final long elevation;
    public final boolean enabled;
    public final DownloadItem onBack;
    public final Function0 content;
    public final int flags;

    public TopBarContent2(NoteType noteType, long j, long j2, long j3, long j4, long j5, boolean z, DownloadItem downloadItem, Function0 function0, int i) {
        this.state = noteType;
        this.titleColor = j;
        this.iconColor = j2;
        this.backgroundColor = j3;
        this.contentColor = j4;
        this.elevation = j5;
        this.enabled = z;
        this.onBack = downloadItem;
        this.content = function0;
        this.flags = i;
    }

    @Override // tf.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The change flags are rebuilt on every invoke from the stored flags with the lowest bit
        // set, so a stored 8 and a stored 9 both pass s0.d_2.Y(9).
        int changedFlags = s0.d_2.Y(this.flags | 1);
        NotesScreenUtils.NoteTypeItem(this.state, this.titleColor, this.iconColor, this.backgroundColor, this.contentColor, this.elevation, this.enabled, this.onBack, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
