package app.ui3;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument action whose meaning depends on kind. Kinds 0 to 3 launch a download coroutine;
 * any other kind updates quiz sheet state through a callback.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object repository;
    public final Object data;

    public ActionLambda(Object target, Object repository, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.repository = repository;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 to 3 differ only in the kind passed on to DownloadResumeCoroutine.
                // target must be a ContextScope, repository a StateViewModel and data a
                // DownloadItem, or a cast throws.
                BuildersKt.launch((CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResumeCoroutine((StateViewModel) repository, (DownloadItem) data, null, 0));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch((CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResumeCoroutine((StateViewModel) repository, (DownloadItem) data, null, 1));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch((CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResumeCoroutine((StateViewModel) repository, (DownloadItem) data, null, 2));
                return Unit.INSTANCE;
            case 3:
                BuildersKt.launch((CoroutineScope) target, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResumeCoroutine((StateViewModel) repository, (DownloadItem) data, null, 3));
                return Unit.INSTANCE;
            default:
                // Every other kind reads target as the callback, repository as the current sheet
                // state and data as the chosen test type.
                Function1 callback = (Function1) target;
                QuizBottomSheetState quizBottomSheetState = (QuizBottomSheetState) repository;
                QuizTestType quizTestType = (QuizTestType) data;
                String testId = quizTestType.id;
                // A test id of "custom" leaves the count text empty. Any other id shows the
                // question count, so a count of 20 becomes "20". A null testId throws here.
                callback.invoke(quizBottomSheetState.copy(quizBottomSheetState.selectedSubject, quizBottomSheetState.showBottomSheet, quizBottomSheetState.chapters, testId, quizBottomSheetState.isLoadingChapters, testId.equals("custom") ? "" : String.valueOf(quizTestType.questionCount), quizBottomSheetState.selectedChapterIds));
                return Unit.INSTANCE;
        }
    }
}
