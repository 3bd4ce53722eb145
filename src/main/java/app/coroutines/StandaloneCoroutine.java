/*
 * A coroutine with a Unit result that sends any failure no parent takes to the exception handler
 * of its own context.
 */
package app.coroutines;

public class StandaloneCoroutine extends kotlinx.coroutines.AbstractCoroutine<kotlin.Unit> {

    public StandaloneCoroutine(kotlin.coroutines.CoroutineContext parent, boolean active) {
        super(parent, true, active);
    }

    @Override
    public boolean handleJobException(Throwable cause) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
        // Returning true marks the failure as handled.
        return true;
    }
}
