/*
 * Coroutine body that, once started, hands the captured download settings and states to
 * DownloadRunner.run. It does so only if the PDF download info state is non-null at that moment.
 * create copies every captured value into a fresh instance bound to the new continuation, and
 * invoke calls create and then runs invokeSuspend directly.
 */
package app.ui3;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import downloads.DownloadRunner;
import kotlin.jvm.functions.Function2;
import app.ui2.AppHelpers;
import androidx.compose.runtime.MutableIntState;
import runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class PdfDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final File $destinationFile;
    public final MutableIntState $downloadProgress;
    public final MutableIntState $initialProgress;
    public final MutableState $isDownloading;
    public final boolean $openImmediately;
    public final MutableState $pdfDownloadInfo;
    public final boolean $storePermanently;
    public final MutableState $title;
    public final Uri $uri;

    /**
     * Parameter order: info state, progress state, storePermanently, uri, destination file,
     * openImmediately, context, downloading state, title state, and finally the initial progress
     * state.
     */
    public PdfDownloadCoroutine(MutableState mutableState, MutableIntState mutableIntState, boolean z, Uri uri, File file, boolean z2, Context context, MutableState mutableState3, MutableState mutableState4, MutableIntState initialProgress, Continuation continuation) {
        super(2, continuation);
        this.$pdfDownloadInfo = mutableState;
        this.$downloadProgress = mutableIntState;
        this.$storePermanently = z;
        this.$uri = uri;
        this.$destinationFile = file;
        this.$openImmediately = z2;
        this.$context = context;
        this.$isDownloading = mutableState3;
        this.$title = mutableState4;
        this.$initialProgress = initialProgress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfDownloadCoroutine(this.$pdfDownloadInfo, this.$downloadProgress, this.$storePermanently, this.$uri, this.$destinationFile, this.$openImmediately, this.$context, this.$isDownloading, this.$title, this.$initialProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked with AppHelpers.throwIfFailed before any state is read.
        AppHelpers.throwIfFailed(obj);
        // A null info makes the coroutine finish at once without calling run.
        if (this.$pdfDownloadInfo.getValue() != null) {
            MutableIntState downloadProgress = this.$downloadProgress;
            // The progress is read once here and passed alongside the state itself, so run
            // receives both the live state and its value at launch.
            int value = downloadProgress.getIntValue();
            DownloadRunner.run(this.$pdfDownloadInfo, this.$storePermanently, this.$uri, this.$destinationFile, this.$openImmediately, this.$context, this.$isDownloading, this.$title, this.$initialProgress, downloadProgress, value);
        }
        return Unit.INSTANCE;
    }
}
