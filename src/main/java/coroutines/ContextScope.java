package coroutines;

/**
 * A scope which delegates to some [coroutineContext].
 */
public final class ContextScope implements kg.v_2 {

    /**
     * Returns the wrapped context unchanged, and toString prints the same context.
     */
    @Override
    public uf.f_2 h() { return context; }

    public final uf.f_2 context;

    public ContextScope(uf.f_2 context) {
        this.context = context;
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() { return "CoroutineScope(coroutineContext=" + context + ')'; }
}
