// Stand-in for Play services Tasks (com.google.android.gms.tasks): the executor that runs on the
// main looper, where task listeners run unless the caller gives another executor.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
