/*
 * Implements one restartable suspend block that, once started, passes the incoming result to
 * AppHelpers.throwIfFailed and then calls a single-argument callback once with either null or an
 * empty list. The integer index, fixed at construction, decides which argument the callback gets:
 * indexes 1, 10, 16 and 21 pass Kotlin's EmptyList, and every other index passes null. A caller
 * starts it through invoke, which uses create to make a fresh instance bound to the given
 * continuation and then runs invokeSuspend directly. create keeps the callback and the index, with
 * any index outside 0 to 28 becoming 29, so the copy makes the same callback call. No branch has a
 * suspension point, so each run finishes in one step and returns Unit.
 */
package app.ui3;

import kotlin.collections.EmptyList;
import app.ui2.AppHelpers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared suspend block; index picks which launch site it stands for and what the callback receives.
public final class BlockSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once and never changed; it selects the branch in create, invoke and invokeSuspend.
     * Values 0 to 28 have their own branches, and anything else falls to default, which in each of
     * the three methods behaves like 29.
     */
    public final int index;
    /**
     * Receives the single call made by invokeSuspend. Every instance that create produces from
     * this one holds the same callback object.
     */
    public final Function1 callback;

    /**
     * The 2 given to SuspendLambda is the arity, matching the two parameters of invoke (scope and
     * completion). The continuation is the one this instance completes into.
     */
    public BlockSuspendLambda(Function1 callback, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.callback = callback;
    }

    /**
     * Builds the instance that actually runs. The value argument, which is the scope handed over
     * by invoke, is ignored because the block uses nothing from it; only the continuation differs
     * from this instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each case rebuilds with the same index literal it matched, so create never changes which
        // callback argument a block will use for indexes 0 to 28.
        switch (index) {
            case 0:
                return new BlockSuspendLambda(callback, continuation, 0);
            case 1:
                return new BlockSuspendLambda(callback, continuation, 1);
            case 2:
                return new BlockSuspendLambda(callback, continuation, 2);
            case 3:
                return new BlockSuspendLambda(callback, continuation, 3);
            case 4:
                return new BlockSuspendLambda(callback, continuation, 4);
            case 5:
                return new BlockSuspendLambda(callback, continuation, 5);
            case 6:
                return new BlockSuspendLambda(callback, continuation, 6);
            case 7:
                return new BlockSuspendLambda(callback, continuation, 7);
            case 8:
                return new BlockSuspendLambda(callback, continuation, 8);
            case 9:
                return new BlockSuspendLambda(callback, continuation, 9);
            case 10:
                return new BlockSuspendLambda(callback, continuation, 10);
            case 11:
                return new BlockSuspendLambda(callback, continuation, 11);
            case 12:
                return new BlockSuspendLambda(callback, continuation, 12);
            case 13:
                return new BlockSuspendLambda(callback, continuation, 13);
            case 14:
                return new BlockSuspendLambda(callback, continuation, 14);
            case 15:
                return new BlockSuspendLambda(callback, continuation, 15);
            case 16:
                return new BlockSuspendLambda(callback, continuation, 16);
            case 17:
                return new BlockSuspendLambda(callback, continuation, 17);
            case 18:
                return new BlockSuspendLambda(callback, continuation, 18);
            case 19:
                return new BlockSuspendLambda(callback, continuation, 19);
            case 20:
                return new BlockSuspendLambda(callback, continuation, 20);
            case 21:
                return new BlockSuspendLambda(callback, continuation, 21);
            case 22:
                return new BlockSuspendLambda(callback, continuation, 22);
            case 23:
                return new BlockSuspendLambda(callback, continuation, 23);
            case 24:
                return new BlockSuspendLambda(callback, continuation, 24);
            case 25:
                return new BlockSuspendLambda(callback, continuation, 25);
            case 26:
                return new BlockSuspendLambda(callback, continuation, 26);
            case 27:
                return new BlockSuspendLambda(callback, continuation, 27);
            case 28:
                return new BlockSuspendLambda(callback, continuation, 28);
            // Reached for index 29 and for any value outside 0 to 28, such as -1 or 40, all of
            // which become 29. invokeSuspend also sends these to its default branch, so the
            // resulting call is still callback.invoke(null).
            default:
                return new BlockSuspendLambda(callback, continuation, 29);
        }
    }

    /**
     * Entry point used when the block is started with a scope and a completion continuation. All
     * thirty branches are identical: cast the arguments, make a fresh copy with create, run its
     * body once with Unit as the resume value, and return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (index) {
            case 0: {
                // The cast to CoroutineScope throws ClassCastException for a non-null scope of any
                // other type, and the cast to Continuation does the same for completion. Running a
                // fresh copy leaves this object free to be started again.
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                // Unit is the resume value given to the body. invokeSuspend passes it to
                // AppHelpers.throwIfFailed, so on a first start the callback runs whenever that
                // call returns normally.
                Unit unit = Unit.INSTANCE;
                // The return value of invokeSuspend is dropped. Because the body never suspends,
                // the callback has already run by the time invoke returns.
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 19: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 20: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 21: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 22: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 23: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 24: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 25: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 26: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 27: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 28: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            // Same steps as cases 0 to 28; for an out-of-range index, create has already turned it
            // into 29.
            default: {
                BlockSuspendLambda blockSuspendLambda = (BlockSuspendLambda) create((CoroutineScope) scope, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                blockSuspendLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Runs the body with the value the coroutine is resumed with. Each branch checks that value
     * first, makes the one callback call and then returns Unit. No branch returns the
     * COROUTINE_SUSPENDED marker, so callers never have to wait for a later resume.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker;
        EmptyList emptyState;
        Unit unit;
        switch (index) {
            // Index 0 gives the callback null.
            case 0:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If AppHelpers.throwIfFailed throws, the exception leaves invokeSuspend before
                // the callback runs, so the callback is not called for that result.
                AppHelpers.throwIfFailed(result);
                // The callback's own return value is ignored; the block's result is Unit
                // regardless.
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            // Index 1 is the first of four indexes, with 10, 16 and 21, that send an empty list
            // instead of null.
            case 1:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                // EmptyList.INSTANCE is Kotlin's shared read-only empty list, so every such call
                // receives the same object, and adding to it throws UnsupportedOperationException.
                emptyState = EmptyList.INSTANCE;
                // A callback that tells null from an empty list acts differently for these four
                // indexes. Changing which indexes use EmptyList therefore changes what the
                // receiving side sees.
                callback.invoke(emptyState);
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 5:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 6:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 7:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 8:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 9:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            // Index 10 is the second empty-list case; index 9 above it and index 11 below it both
            // pass null.
            case 10:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                // Same shared empty list as index 1; no new list is made per call.
                emptyState = EmptyList.INSTANCE;
                callback.invoke(emptyState);
                unit = Unit.INSTANCE;
                return unit;
            case 11:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 12:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 13:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 14:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 15:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            // Index 16 is the third empty-list case.
            case 16:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                emptyState = EmptyList.INSTANCE;
                callback.invoke(emptyState);
                unit = Unit.INSTANCE;
                return unit;
            case 17:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 18:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 19:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 20:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            // Index 21 is the last empty-list case; from 22 on, every branch passes null.
            case 21:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                emptyState = EmptyList.INSTANCE;
                callback.invoke(emptyState);
                unit = Unit.INSTANCE;
                return unit;
            case 22:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 23:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 24:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 25:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 26:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 27:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            case 28:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
            // Covers 29 and any out-of-range index kept by the constructor. Like most numbered
            // cases it passes null, so a block built with index 40 acts the same as one built with
            // 29.
            default:
                suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwIfFailed(result);
                callback.invoke(null);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
