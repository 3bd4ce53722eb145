/*
 * Resumes a continuation with a result the way kotlinx-coroutines does for cancellable resumption.
 * A DispatchedContinuation gets its state and mode set and is then handed to its dispatcher,
 * queued on the thread's unconfined event loop, or run right here inside that loop after a check
 * of its Job for cancellation. Any other continuation is resumed directly.
 */
package coroutines;

import java.util.concurrent.CancellationException;

public final class ResumeUtil {

    public static final kotlinx.coroutines.internal.Symbol UNDEFINED = new kotlinx.coroutines.internal.Symbol("UNDEFINED");
    public static final kotlinx.coroutines.internal.Symbol REUSABLE_CLAIMED = new kotlinx.coroutines.internal.Symbol("REUSABLE_CLAIMED");

    /**
     * Continuations that are not DispatchedContinuation are resumed directly. The others are dispatched, queued on
     * the current event loop, or run in place.
     */
    public static final <T> void resumeCancellable(kotlin.coroutines.Continuation<? super T> continuation, Object state, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onCancellation) {
        if (continuation instanceof kotlinx.coroutines.internal.DispatchedContinuation) {
            kotlinx.coroutines.internal.DispatchedContinuation cancellableContinuationImpl = (kotlinx.coroutines.internal.DispatchedContinuation) continuation;
            // Turns the result into a completion state; with a non-null handler it becomes a
            // CompletedWithCancellation carrying that handler, which the cancellation check below
            // looks for.
            Object state1 = kotlinx.coroutines.CompletionStateKt.toState(state, onCancellation);
            if (cancellableContinuationImpl.dispatcher.isDispatchNeeded(cancellableContinuationImpl.getContext())) {
                // hand the continuation to its dispatcher
                cancellableContinuationImpl._state = state1;
                cancellableContinuationImpl.resumeMode = kotlinx.coroutines.DispatchedTaskKt.MODE_CANCELLABLE;
                cancellableContinuationImpl.dispatcher.dispatch(cancellableContinuationImpl.getContext(), cancellableContinuationImpl);
            } else {
                kotlinx.coroutines.ThreadLocalEventLoop eventLoopHolder = kotlinx.coroutines.ThreadLocalEventLoop.INSTANCE;
                kotlinx.coroutines.EventLoop eventLoop2 = eventLoopHolder.getEventLoop$kotlinx_coroutines_core();

                // When an unconfined loop is already running on this thread, the continuation is
                // queued instead of being run nested inside the current frame.
                if (eventLoop2.isUnconfinedLoopActive()) {
                    // queue it on the event loop of the current thread
                    cancellableContinuationImpl._state = state1;
                    cancellableContinuationImpl.resumeMode = kotlinx.coroutines.DispatchedTaskKt.MODE_CANCELLABLE;
                    eventLoop2.dispatchUnconfined(cancellableContinuationImpl);
                } else {
                    // Paired with decrementUseCount(true) on every exit, including when handleFatalException throws.
                    eventLoop2.incrementUseCount(true);

                    try {
                        boolean cancelled;
                        // A Job that is no longer active means the coroutine was cancelled. The
                        // handler carried in the state is given the cancellation cause, and the
                        // continuation resumes with that exception instead of the value.
                        kotlinx.coroutines.Job job2 = cancellableContinuationImpl.getContext().get(kotlinx.coroutines.Job.Key);
                        if (job2 != null && !job2.isActive()) {
                            CancellationException cancellationException = job2.getCancellationException();
                            if (state1 instanceof kotlinx.coroutines.CompletedWithCancellation) {
                                ((kotlinx.coroutines.CompletedWithCancellation) state1).onCancellation.invoke(cancellationException);
                            }
                            cancellableContinuationImpl.resumeWith(kotlin.ResultKt.createFailure(cancellationException));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            kotlin.coroutines.Continuation delegate = cancellableContinuationImpl.continuation;
                            Object countOrElement = cancellableContinuationImpl.countOrElement;
                            kotlin.coroutines.CoroutineContext context = delegate.getContext();
                            // Installs the coroutine's thread-local context elements for the
                            // duration of the resume; oldValue is what restoreThreadContext puts
                            // back.
                            Object oldValue = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
                            kotlinx.coroutines.UndispatchedCoroutine undispatchedCompletion;
                            if (oldValue != kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS) {
                                undispatchedCompletion = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(delegate, context, oldValue);
                            } else {
                                undispatchedCompletion = null;
                            }
                            try {
                                // Resumes with the raw state, not state1, so the handler wrapper
                                // never reaches the continuation.
                                cancellableContinuationImpl.continuation.resumeWith(state);
                            } finally {
                                // When an UndispatchedCoroutine is involved, the context is
                                // restored here only if clearThreadContext returns true.
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Runs the continuations queued on the unconfined loop during this resume
                        // until none are left.
                        while (eventLoop2.processUnconfinedEvent()) {
                        }
                    } catch (Throwable exception) {
                        // Failures go to handleFatalException. If it throws too, the event loop is released before
                        // rethrowing.
                        try {
                            cancellableContinuationImpl.handleFatalException(exception, null);
                        } catch (Throwable e2) {
                            eventLoop2.decrementUseCount(true);
                            throw e2;
                        }
                    }
                    // Releases the use count on the normal path and after handleFatalException
                    // returns.
                    eventLoop2.decrementUseCount(true);
                }
            }
        } else {
            // Resumed without dispatch or a cancellation check; onCancellation is not used on this
            // path.
            continuation.resumeWith(state);
        }
    }

    /**
     * Bridge for a call with defaulted arguments: it always resumes with no cancellation handler,
     * whatever its last two arguments are.
     */
    public static void resumeCancellable$default(kotlin.coroutines.Continuation continuation, Object state, kotlin.jvm.functions.Function1 onCancellation, int i) {
        resumeCancellable(continuation, state, null);
    }

}
