// Stand-in for Play services Tasks (com.google.android.gms.tasks): a result that arrives later.
// A TaskCompletionSource completes it once; listeners run on their executor (the main looper
// unless given), also when they are added after completion.
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Unlike the library's abstract Task, this class is concrete and has no continueWith,
 * onSuccessTask or other chaining calls, so a Continuation cannot be attached to it.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    Task() {
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    /** True when the task completed without an exception and was not cancelled. */
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            checkComplete();
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    /** Throws the task's exception itself when it is of the given type. */
    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        synchronized (lock) {
            checkComplete();
            if (canceled) throw new CancellationException("Task is already canceled.");
            if (type.isInstance(exception)) throw type.cast(exception);
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /** The activity form keeps the listener for the task's life; here it is not unregistered on stop. */
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return whenDone(executor, () -> {
            if (isSuccessful()) listener.onSuccess(result);
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenDone(executor, () -> {
            if (!canceled && exception != null) listener.onFailure(exception);
        });
    }

    /** Listeners typed for a supertype of the result are taken too, as the decompiled callers pass them. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<? super TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @SuppressWarnings("unchecked")
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<? super TResult> listener) {
        return whenDone(executor, () -> ((OnCompleteListener<TResult>) listener).onComplete(this));
    }

    private Task<TResult> whenDone(Executor executor, Runnable body) {
        Runnable dispatch = () -> executor.execute(body);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return this;
            }
        }
        dispatch.run();
        return this;
    }

    private void checkComplete() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
    }

    /** Completes the task once; false when it was already complete. Used by TaskCompletionSource. */
    boolean finish(TResult result, Exception exception, boolean canceled) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) return false;
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            toRun = new ArrayList<>(pending);
            pending.clear();
            lock.notifyAll();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    /** Blocks until complete; used by Tasks.await. */
    void waitComplete() throws InterruptedException {
        synchronized (lock) {
            while (!complete) lock.wait();
        }
    }
}
