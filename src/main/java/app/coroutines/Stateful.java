/*
 * Context element that builds a state S from a coroutine context and later applies such a state
 * back to a context.
 */
package app.coroutines;

public interface Stateful<S> extends kotlin.coroutines.CoroutineContext.Element {
    S createState(kotlin.coroutines.CoroutineContext context);

    void applyState(kotlin.coroutines.CoroutineContext context, S state);
}
