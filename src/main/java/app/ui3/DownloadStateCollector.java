/*
 * Coroutine body that checks a shared Compose state and, if that state holds a value, launches a
 * separate PdfDownloadTask in the captured scope. It hands that task the cache key, repository,
 * context, the title, subject and file states, both int states and the refresh flag. The body
 * never suspends and never waits for the task it launched; it returns Unit straight after the
 * launch.
 */
package app.ui3;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui2.AppHelpers;

public final class DownloadStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context appContext;
    public final androidx.compose.runtime.MutableIntState callback;
    public final String cacheKey;
    public final boolean forceRefresh;
    public final runtime.MutableState fileState;
    public final androidx.compose.runtime.MutableIntState onDone;
    public final DownloadViewModel repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final runtime.MutableState subjectState;
    public final runtime.MutableState titleState;
    public final runtime.MutableState valueState;

    public DownloadStateCollector(runtime.MutableState valueState, kotlinx.coroutines.CoroutineScope scope, String cacheKey, DownloadViewModel repository, Context appContext, runtime.MutableState titleState, runtime.MutableState subjectState, runtime.MutableState fileState, androidx.compose.runtime.MutableIntState callback, boolean forceRefresh, androidx.compose.runtime.MutableIntState onDone, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.valueState = valueState;
        this.scope = scope;
        this.cacheKey = cacheKey;
        this.repository = repository;
        this.appContext = appContext;
        this.titleState = titleState;
        this.subjectState = subjectState;
        this.fileState = fileState;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
        this.onDone = onDone;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        boolean refresh = this.forceRefresh;
        return new DownloadStateCollector(this.valueState, this.scope, this.cacheKey, this.repository, this.appContext, this.titleState, this.subjectState, this.fileState, this.callback, refresh, this.onDone, continuation);
    }

    /**
     * Runs the body straight away on the calling thread. It makes a copy bound to the given
     * continuation, runs invokeSuspend with Unit and returns Unit whatever that run produced.
     */
    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((DownloadStateCollector) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume result is passed to AppHelpers.throwIfFailed before any state is read.
        AppHelpers.throwIfFailed(result);
        // When the value is null, nothing is launched and the body just returns Unit.
        if (this.valueState.getValue() != null) {
            // The launch uses the captured scope, an empty extra context and the default start.
            // The task is therefore scheduled at once and follows that scope's job, not this body.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PdfDownloadTask(this.cacheKey, this.repository, this.appContext, this.valueState, this.titleState, this.subjectState, this.fileState, this.callback, this.forceRefresh, this.onDone, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
