package app.ui3;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.CoroutineContext;

/**
 * Takes a Boolean and launches a DownloadResultHandler in the given scope on
 * MainDispatcherLoader.dispatcher. Kind selects the handler's mode, and subject and context are
 * passed through unchanged.
 */
public final class LaunchOnBooleanAction implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final String subject;
    public final Context context;

    public LaunchOnBooleanAction(CoroutineScope scope, String subject, Context context, int i) {
        this.kind = i;
        this.scope = scope;
        this.subject = subject;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        CoroutineContext defaultDispatcher;
        switch (this.kind) {
            case 0: {
                // The argument must be a non-null Boolean, or the cast or unboxing fails.
                boolean enabled = ((Boolean)value).booleanValue();
                defaultDispatcher = Dispatchers.getDefault();
                // Kinds 0, 1, 2 and 3 map to handler modes 0, 1, 3 and 5. Any other kind maps to
                // mode 6, so modes 2 and 4 never come from this class. Launch returns at once, and
                // the handler runs later.
                BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResultHandler(this.subject, enabled, this.context, null, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = ((Boolean)value).booleanValue();
                defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResultHandler(this.subject, enabled, this.context, null, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean enabled = ((Boolean)value).booleanValue();
                defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResultHandler(this.subject, enabled, this.context, null, 3));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean enabled = ((Boolean)value).booleanValue();
                defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResultHandler(this.subject, enabled, this.context, null, 5));
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = ((Boolean)value).booleanValue();
                defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(this.scope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadResultHandler(this.subject, enabled, this.context, null, 6));
                return Unit.INSTANCE;
            }
        }
    }
}
