/*
 * Starts a PdfDownloadTask coroutine on each invoke, built from the captured key,
 * DownloadViewModel, Context and state holders. invoke returns right after the launch, so callers
 * never wait for the task, and two calls start two independent coroutines.
 */
package app.ui3;

import android.content.Context;

public final class LaunchLoadTask implements kotlin.jvm.functions.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String key;
    public final DownloadViewModel repository;
    public final Context context;
    public final s0.s0_2 title;
    public final s0.s0_2 subtitle;
    public final s0.s0_2 query;
    public final s0.s0_2 filter;
    public final s0.w0_2 sortOrder;
    public final boolean expanded;
    public final s0.w0_2 onSelect;

    /**
     * Parameter order differs from PdfDownloadTask's: context comes first here and repository next
     * to last.
     */
    public LaunchLoadTask(Context context, kotlinx.coroutines.CoroutineScope scope, String key, s0.s0_2 title, s0.s0_2 subtitle, s0.s0_2 query, s0.s0_2 filter, s0.w0_2 sortOrder, s0.w0_2 onSelect, DownloadViewModel repository, boolean expanded) {
        this.scope = scope;
        this.key = key;
        this.repository = repository;
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.query = query;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.expanded = expanded;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        PdfDownloadTask pdfDownloadTask = new PdfDownloadTask(this.key, this.repository, this.context, this.title, this.subtitle, this.query, this.filter, this.sortOrder, this.expanded, this.onSelect, null);
        // The Job returned by launch is not kept here, so stopping the task goes through the
        // scope.
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, pdfDownloadTask);
        return kotlin.Unit.INSTANCE;
    }
}
