// Part of the Play services Tasks stand-in (com.google.android.gms.tasks), not a library class:
// how the other stand-ins (Firebase, sign-in, billing, review, update) answer a call. The work runs
// on the main looper and completes the task there, so a Robolectric test sees it after idling.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;

public final class MainLooperTasks {
    private MainLooperTasks() {
    }

    /** A task that work completes on the main looper: its value, or the exception it throws. */
    public static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            T value;
            try {
                value = work.call();
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            source.setResult(value);
        });
        return source.getTask();
    }
}
