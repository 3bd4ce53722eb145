package coroutines;

import java.util.concurrent.CancellationException;

public final class ResumeUtil {

    /**
     * Sentinels are matched by identity, never by their names.
     */
    public static final j2.f_2 UNDEFINED = new j2.f_2("UNDEFINED");
    public static final j2.f_2 REUSABLE_CLAIMED = new j2.f_2("REUSABLE_CLAIMED");

    /**
     * Continuations that are not mg.e_2 are resumed directly. The others are dispatched, queued on
     * the current event loop, or run in place.
     */
    public static final <T> void resumeCancellable(uf.d_2<? super T> continuation, Object state, bg.l_2<? super Throwable, rf.j_2> onCancellation) {
        if (continuation instanceof mg.e_2) {
            mg.e_2 cancellableContinuationImpl = (mg.e_2) continuation;
            // state1 is what gets stored for deferred resumption. The in-place path below resumes
            // with the original state.
            Object state1 = ef.b_2.u(state, onCancellation);
            if (cancellableContinuationImpl.q.X(cancellableContinuationImpl.c())) {
                // hand the continuation to its dispatcher
                cancellableContinuationImpl.s = state1;
                cancellableContinuationImpl.p = 1;
                cancellableContinuationImpl.q.W(cancellableContinuationImpl.c(), cancellableContinuationImpl);
            } else {
                kg.e1_2 eventLoopHolder = kg.e1_2.a;
                kg.d0_2 eventLoop2 = kg.e1_2.a();

                if (eventLoop2.c0()) {
                    // queue it on the event loop of the current thread
                    cancellableContinuationImpl.s = state1;
                    cancellableContinuationImpl.p = 1;
                    eventLoop2.a0(cancellableContinuationImpl);
                } else {
                    // Paired with Y(true) on every exit, including when h throws.
                    eventLoop2.b0(true);

                    try {
                        boolean cancelled;
                        kg.p0_2 job2 = cancellableContinuationImpl.c().get(kg.p0_2.b_2.n);
                        // When a job is present and its check fails, the continuation resumes with
                        // the job's cancellation exception and the state is not delivered.
                        if (job2 != null && !job2.d()) {
                            CancellationException cancellationException = job2.F();
                            if (state1 instanceof kg.p_2) {
                                ((kg.p_2) state1).b.w(cancellationException);
                            }
                            cancellableContinuationImpl.b(k9.a_2.f(cancellationException));
                            cancelled = true;
                        } else {
                            cancelled = false;
                        }
                        if (!cancelled) {
                            uf.d_2 delegate = cancellableContinuationImpl.r;
                            Object countOrElement = cancellableContinuationImpl.t;
                            uf.f_2 context = delegate.c();
                            Object oldValue = mg.r_2.c(context, countOrElement);
                            kg.g1_2 undispatchedCompletion;
                            if (oldValue != mg.r_2.a_5) {
                                undispatchedCompletion = kg.r_2.a(delegate, context, oldValue);
                            } else {
                                undispatchedCompletion = null;
                            }
                            try {
                                cancellableContinuationImpl.r.b(state);
                            } finally {
                                // The previous context value is restored unless the undispatched
                                // completion reports otherwise.
                                if (undispatchedCompletion == null || undispatchedCompletion.T()) {
                                    mg.r_2.a(context, oldValue);
                                }
                            }
                        }
                        // Drains work queued during the resume before this call returns.
                        while (eventLoop2.d0()) {
                        }
                    } catch (Throwable exception) {
                        // Failures go to h. If h throws too, the event loop is released before
                        // rethrowing.
                        try {
                            cancellableContinuationImpl.h(exception, null);
                        } catch (Throwable e2) {
                            eventLoop2.Y(true);
                            throw e2;
                        }
                    }
                    eventLoop2.Y(true);
                }
            }
        } else {
            continuation.b(state);
        }
    }

    public static void resumeCancellable$default(uf.d_2 continuation, Object state, bg.l_2 onCancellation, int i) {
        // onCancellation and i are ignored, and null is always passed on.
        resumeCancellable(continuation, state, null);
    }

}
