/*
 * Renders a title and subtitle pair by forwarding the captured title, url and two long values to
 * AppUtils.TitleSubtitle.
 */
package app.ui3;

import app.notes.util.AppUtils;

public final class ShareLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String url;
    public final long size;
    public final long extra;
    public final int flags;

    public ShareLambda(String title, String url, long size, long extra, int flags) {
        this.title = title;
        this.url = url;
        this.size = size;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        s0.o_2 composerObj = (s0.o_2) composer;
        ((Integer) changed).getClass();

        // The captured flags get their lowest bit set before s0.d_2.Y, so flags 0 becomes 1 and
        // flags 3 stays 3.
        int updatedFlags = s0.d_2.Y(this.flags | 1);

        AppUtils.TitleSubtitle(
                this.title,
                this.url,
                this.size,
                this.extra,
                composerObj,
                updatedFlags
        );

        return kotlin.Unit.INSTANCE;
    }
}
