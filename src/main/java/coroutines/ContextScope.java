package coroutines;

/**
 * A scope which delegates to some [coroutineContext].
 */
public final class ContextScope implements kotlinx.coroutines.CoroutineScope {

    /**
     * Returns the wrapped context unchanged, and toString prints the same context.
     */
    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() { return context; }

    public final kotlin.coroutines.CoroutineContext context;

    public ContextScope(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() { return "CoroutineScope(coroutineContext=" + context + ')'; }
}
