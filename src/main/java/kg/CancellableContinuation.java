package kg;

/**
 * Adds no members. It only narrows Continuation under this name.
 */
public interface CancellableContinuation<T> extends kotlin.coroutines.Continuation<T> {
}
