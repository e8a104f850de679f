package app.ui3;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches a DownloadResultHandler in the captured scope. The two variants differ only in the last
 * number passed to it.
 */
public final class DownloadToggleHandler implements Function1 {
    public final int variant;
    public final CoroutineScope $scope;
    public final String $fileName;
    public final Context $context;

    public DownloadToggleHandler(CoroutineScope coroutineScope, String str, Context context, int i) {
        this.variant = i;
        this.$scope = coroutineScope;
        this.$fileName = str;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument must be a non-null Boolean, because unboxing null throws
        // NullPointerException.
        boolean isOfflineModeEnabled = (Boolean) obj;
        switch (this.variant) {
            case 0:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResultHandler(this.$fileName, isOfflineModeEnabled, this.$context, null, 2));
                return unit;
            default:
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResultHandler(this.$fileName, isOfflineModeEnabled, this.$context, null, 4));
                return unit;
        }
    }
}
