package kg;

/**
 * Adds no members. It only narrows Continuation under this name.
 */
public interface e_2<T> extends kotlin.coroutines.Continuation<T> {
}
